/*
 * UI state for a failed connection, carrying the CallException taken from a Failed call state.
 * equals, hashCode and toString all follow that error.
 */
package app.call;

import jp.co.brimeren.call.entity.CallException;
import jp.co.brimeren.call.view.IncomingCallUiState;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectFailedState extends IncomingCallUiState {
    public final CallException error;

    public ConnectFailedState(CallException callException) {
        super(null);
        this.error = callException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectFailedState)) {
            return false;
        }
        ConnectFailedState connectFailedState = (ConnectFailedState) obj;
        // Two failures are equal only when their errors are equal, or both null through areEqual.
        if (!Intrinsics.areEqual(this.error, connectFailedState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectFailed(error=" + this.error + ")";
    }
}
