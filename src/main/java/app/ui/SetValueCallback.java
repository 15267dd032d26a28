/*
 * A Function1 that writes into one MutableState. Kind 0 stores the chosen CodeSendType. Any other
 * kind sets the state to true when a FocusState reports focus.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import jp.co.brimeren.auth.entity.CodeSendType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetValueCallback implements Function1 {
    public final int kind;
    public final MutableState state;

    public SetValueCallback(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                CodeSendType codeSendType = (CodeSendType) p0;
                Intrinsics.checkNotNullParameter(codeSendType, "it");
                this.state.setValue(codeSendType);
                return kotlin.Unit.INSTANCE;

            default:
                androidx.compose.ui.focus.FocusState state = (androidx.compose.ui.focus.FocusState) p0;
                Intrinsics.checkNotNullParameter(state, "state");
                // Losing focus leaves the state as it is, so once this callback sets true, it
                // never sets it back.
                if (state.isFocused()) {
                    this.state.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
