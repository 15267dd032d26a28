/*
 * A Function2 used as composable content, with two kinds. Kind 0 wraps AppLayout.Scaffold around a
 * PhoneNumberInputContent built from the captured UI state, event and send-type MutableState. Any
 * other kind treats state as the button text and event and codeSendType as two Function0 actions.
 * It renders BusyTextButton.Content with a remembered kind-2 LambdaAction built from those
 * actions. The field names describe kind 0 only; other kinds reuse the same slots with other
 * types.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.widgets.BusyTextButton;

import jp.co.brimeren.auth.view.PhoneNumberInputUiEvent;
import jp.co.brimeren.auth.view.PhoneNumberInputUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.AppLayout;
import kotlin.jvm.functions.Function3;

public final class PhoneNumberInputScreen implements Function2 {
    public final int kind;
    public final Object state;
    public final Object event;
    public final Object codeSendType;

    public PhoneNumberInputScreen(Object obj, Object secondObj, Object thirdObj, int kind) {
        this.kind = kind;
        this.state = obj;
        this.event = secondObj;
        this.codeSendType = thirdObj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.kind) {
            case 0:
                // Example: flags 2 give 2 & 3 == 2, meaning no change and no force bit, so the
                // content may be skipped. Flags 0, 1 or 3 make it run.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PhoneNumberInputUiState uiState = (PhoneNumberInputUiState) this.state;
                    PhoneNumberInputUiEvent event = (PhoneNumberInputUiEvent) this.event;
                    MutableState codeSendType = (MutableState) this.codeSendType;
                    // A new PhoneNumberInputContent is created on each run and passed to
                    // rememberComposableLambda under a fixed key.
                    AppLayout.Scaffold(false, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1276428267, true, new PhoneNumberInputContent(codeSendType, event, uiState), composer, 54), composer, 384, 3);
                }
                return kotlin.Unit.INSTANCE;

            default:
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-150035951);
                    Function0 action = (Function0) this.event;
                    boolean changed = composer.changed(action);
                    Function0 secondAction = (Function0) this.codeSendType;
                    // Using | keeps both changed calls running, so the composer records both
                    // actions on every pass.
                    boolean anyChanged = changed | composer.changed(secondAction);
                    Object onClick = composer.rememberedValue();
                    // The click handler is rebuilt only if either action changed or nothing has
                    // been stored yet.
                    if (anyChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new LambdaAction(2, action, secondAction);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    BusyTextButton.Content((String) this.state, false, (Function0) onClick, composer, 0, 2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
