/*
 * Field-less UI state for a call that is accepted but not yet connected. CallStateMapper emits the
 * shared INSTANCE for Accepted.
 */
package app.call;

import jp.co.brimeren.call.view.IncomingCallUiState;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectingState extends IncomingCallUiState {
    public static final ConnectingState INSTANCE = new ConnectingState(null);

    public ConnectingState(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingState)) {
            return false;
        }
        // Any ConnectingState equals any other, as there are no fields to compare. The fixed hash
        // below agrees with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return 660491216;
    }

    @Override
    public final String toString() {
        return "Connecting";
    }
}
