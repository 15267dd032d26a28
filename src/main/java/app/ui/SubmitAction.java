/*
 * A Function0 click handler that wraps the current phone-number text in a PhoneNumber and passes
 * it, together with the selected CodeSendType, to the event's submit handler.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import jp.co.brimeren.auth.entity.CodeSendType;
import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.auth.view.PhoneNumberInputUiEvent;
import jp.co.brimeren.auth.view.PhoneNumberInputUiState;
import kotlin.jvm.functions.Function0;

public final class SubmitAction implements Function0 {
    public final MutableState codeSendType;
    public final PhoneNumberInputUiEvent event;
    public final PhoneNumberInputUiState uiState;

    public SubmitAction(MutableState mutableState, PhoneNumberInputUiEvent phoneNumberInputUiEvent, PhoneNumberInputUiState phoneNumberInputUiState) {
        this.event = phoneNumberInputUiEvent;
        this.uiState = phoneNumberInputUiState;
        this.codeSendType = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both values are read at click time. The text comes from the uiState captured at
        // construction, and the send type from the MutableState's current value.
        this.event.getOnClickSubmit().invoke(new PhoneNumber(this.uiState.getPhoneNumberText()), (CodeSendType) this.codeSendType.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
