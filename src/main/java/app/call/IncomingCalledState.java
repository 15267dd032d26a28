/*
 * Field-less UI state for a call that is ringing and not yet answered. CallStateMapper emits the
 * shared INSTANCE for IncomingCalled while no accept request is pending.
 */
package app.call;

import jp.co.brimeren.call.view.IncomingCallUiState;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IncomingCalledState extends IncomingCallUiState {
    public static final IncomingCalledState INSTANCE = new IncomingCalledState(null);

    public IncomingCalledState(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingCalledState)) {
            return false;
        }
        // Any IncomingCalledState equals any other, as there are no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return 183933019;
    }

    @Override
    public final String toString() {
        return "IncomingCalled";
    }
}
