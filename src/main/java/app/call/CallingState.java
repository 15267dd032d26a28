/*
 * Field-less UI state for a call in progress, shared as INSTANCE. CallStateMapper emits it for
 * Connected, and IncomingCallStateCollector navigates on it.
 */
package app.call;

import jp.co.brimeren.call.view.IncomingCallUiState;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CallingState extends IncomingCallUiState {
    public static final CallingState INSTANCE = new CallingState(null);

    public CallingState(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallingState)) {
            return false;
        }
        // Any CallingState equals any other, since there are no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return 238723756;
    }

    @Override
    public final String toString() {
        return "Calling";
    }
}
