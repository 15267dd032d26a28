/*
 * Field-less UI state meaning there is no call to show. It is the starting value of
 * CallViewModel's uiState and what CallStateMapper emits for any state it does not match.
 * IncomingCallStateCollector finishes the activity on it.
 */
package app.call;

import jp.co.brimeren.call.view.IncomingCallUiState;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotCallState extends IncomingCallUiState {
    public static final NotCallState INSTANCE = new NotCallState(null);

    public NotCallState(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotCallState)) {
            return false;
        }
        // Any NotCallState equals any other, as there are no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1818296761;
    }

    @Override
    public final String toString() {
        return "NotCall";
    }
}
