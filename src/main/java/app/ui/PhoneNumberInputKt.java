/*
 * Top-level composable for the phone-number input screen. It works out dirty flags for its two
 * parameters and skips when neither changed. It then obtains a MutableState from Z3.a_2.A using a
 * remembered UiEventFactory initializer. It hands the state, the event and that MutableState to a
 * kind-0 PhoneNumberInputScreen inside ScreenKit.Screen. When the restart group ends, it registers
 * a ComposableInvoker so the function can be re-run with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.components.ScreenKit;
import app.screens.UiEventFactory;

import jp.co.brimeren.auth.view.PhoneNumberInputUiEvent;
import jp.co.brimeren.auth.view.PhoneNumberInputUiState;

public abstract class PhoneNumberInputKt {
    public static final void PhoneNumberInput(final PhoneNumberInputUiState phoneNumberInputUiState, final PhoneNumberInputUiEvent phoneNumberInputUiEvent, Composer composer, final int changed) {
        composer.startRestartGroup(-31478599);
        // If the caller left the bits in mask 6 unset, the composer is asked: 4 means uiState
        // changed, 2 means it is unchanged. Example: changed 0 with an unchanged state gives dirty
        // 2.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(phoneNumberInputUiState) ? 4 : 2) : changed;
        int eventBits = changed & 48;
        int dirtyWithEvent = dirty;
        if (eventBits == 0) {
            // The event parameter is handled the same way in mask 48: 32 means changed, 16 means
            // unchanged.
            dirtyWithEvent = (composer.changed(phoneNumberInputUiEvent) ? 32 : 16) | dirty;
        }
        // Example: dirty 18 (both unchanged, no force bit) gives 18 & 19 == 18, which lets the
        // composer skip the body.
        if ((dirtyWithEvent & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(-550058226);
            Object initializer = composer.rememberedValue();
            // The initializer is built only when the slot holds Composer.Companion.getEmpty(), so later passes reuse the
            // first one.
            if (initializer == Composer.Companion.getEmpty()) {
                initializer = new UiEventFactory(2);
                composer.updateRememberedValue(initializer);
            }
            composer.endReplaceGroup();
            final MutableState mutableState = (MutableState) Z3.a_2.A(inputs, null, (kotlin.jvm.functions.Function0) initializer, composer, 3072, 6);
            ScreenKit.Screen(48, composer, ComposableLambdaKt.rememberComposableLambda(-412660093, true, new PhoneNumberInputScreen(phoneNumberInputUiState, phoneNumberInputUiEvent, mutableState, 0), composer, 54), false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The invoker gets the caller's original changed value rather than dirty, so a restart
            // works the flags out again.
            scope.updateScope(new ComposableInvoker(phoneNumberInputUiState, changed, 2, phoneNumberInputUiEvent));
        }
    }
}
