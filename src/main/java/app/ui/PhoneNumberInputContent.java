/*
 * The column body of the phone-number input screen. It shows a description, a phone-number field
 * bound to the UI state and its text-change event, a selector for how the code is sent, a submit
 * button, and an error dialog after a failed submission. The selected CodeSendType lives in a
 * MutableState owned by the caller. The selector writes it through a remembered SetValueCallback,
 * and the button reads it through a remembered SubmitAction. Each callback is rebuilt only when
 * the objects it captures change.
 */
package app.ui;

import J.d1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.res.StringResources_androidKt;
import app.common.AuthUi;
import app.components.CodeSendTypeSelector;
import app.util.Support;

import components.AppWidgets;
import jp.co.brimeren.auth.entity.CodeSendType;
import jp.co.brimeren.auth.view.PhoneNumberInputUiEvent;
import jp.co.brimeren.auth.view.PhoneNumberInputUiState;
import jp.co.brimeren.auth.view.PhoneNumberSubmitFailedState;
import jp.co.brimeren.auth.view.PhoneNumberSubmittingState;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberInputContent implements Function3 {
    public final MutableState codeSendType;
    public final PhoneNumberInputUiEvent event;
    public final PhoneNumberInputUiState uiState;

    public PhoneNumberInputContent(MutableState mutableState, PhoneNumberInputUiEvent phoneNumberInputUiEvent, PhoneNumberInputUiState phoneNumberInputUiState) {
        this.uiState = phoneNumberInputUiState;
        this.event = phoneNumberInputUiEvent;
        this.codeSendType = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope appLayoutScope = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(appLayoutScope, "$this$AppLayout");
        // Example: flags 16 or 18 give 16 after masking with 17, so the body may be skipped. Flags
        // 17 or 0 give 17 or 0 and force it to run.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String description = StringResources_androidKt.stringResource(2131886398, composer, 0);
            d1_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            AppWidgets.verticalSpace(composer, 0);
            PhoneNumberInputUiState phoneNumberInputUiState = this.uiState;
            String phoneNumberText = phoneNumberInputUiState.getPhoneNumberText();
            PhoneNumberInputUiEvent phoneNumberInputUiEvent = this.event;
            // The text comes straight from uiState, and edits go to the event's handler; nothing
            // here keeps a local copy.
            Support.PhoneNumberField(phoneNumberText, phoneNumberInputUiEvent.getOnPhoneNumberTextChange(), composer, 0);
            AppWidgets.verticalSpace(composer, 0);
            MutableState mutableState = this.codeSendType;
            // The state is read during composition, so changing the selection recomposes this body
            // and redraws the selector.
            CodeSendType codeSendType = (CodeSendType) mutableState.getValue();
            composer.startReplaceGroup(1859307818);
            // Compares mutableState with what the composer recorded for it on the previous pass.
            boolean changed = composer.changed(mutableState);
            Object onSelect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new SetValueCallback is built only when composer.f reports a change or the stored
            // slot holds Composer.Companion.getEmpty(). Otherwise the stored one is reused.
            if (changed || onSelect == empty) {
                onSelect = new SetValueCallback(mutableState, 0);
                composer.updateRememberedValue(onSelect);
            }
            composer.endReplaceGroup();
            CodeSendTypeSelector.Content(codeSendType, (Function1) onSelect, composer, 0);
            AppWidgets.verticalSpace(composer, 0);
            String submitText = StringResources_androidKt.stringResource(2131886432, composer, 0);
            // Example: empty text gives length 0 and a disabled button, while one typed digit
            // enables it.
            boolean enabled = phoneNumberInputUiState.getPhoneNumberText().length() > 0;
            boolean submitting = Intrinsics.areEqual(phoneNumberInputUiState.getState(), PhoneNumberSubmittingState.INSTANCE);
            composer.startReplaceGroup(1859317474);
            // Bitwise | rather than || means changed runs for every input, so the composer records
            // each one on every pass.
            boolean inputsChanged = composer.changed(phoneNumberInputUiEvent) | composer.changed(phoneNumberInputUiState);
            boolean anyChanged = composer.changed(mutableState) | inputsChanged;
            Object onSubmit = composer.rememberedValue();
            if (anyChanged || onSubmit == empty) {
                // SubmitAction reads the send type when clicked, not here, so it sees a later
                // selection even if it is not rebuilt.
                onSubmit = new SubmitAction(mutableState, phoneNumberInputUiEvent, phoneNumberInputUiState);
                composer.updateRememberedValue(onSubmit);
            }
            composer.endReplaceGroup();
            AppWidgets.actionButton(null, submitText, enabled, submitting, (Function0) onSubmit, composer, 0, 1);
            PhoneNumberInputUiState.PhoneNumberInputState state = phoneNumberInputUiState.getState();
            // The dialog appears only for PhoneNumberSubmitFailedState. Its message comes from the
            // failure's cause, and its last callback is the event's onHandleState.
            if (state instanceof PhoneNumberSubmitFailedState) {
                AuthUi.MessageDialog(null, StringResources_androidKt.stringResource(2131886195, composer, 0), AuthComponents.errorMessage(((PhoneNumberSubmitFailedState) state).cause, composer, 0), null, null, phoneNumberInputUiEvent.getOnHandleState(), composer, 0, 25);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
