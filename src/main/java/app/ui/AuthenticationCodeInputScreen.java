/*
 * Composes the authentication-code screen from a state and an event object. First it works out
 * from the Compose change flags whether it can skip. Otherwise it remembers a handler for
 * AuthComponents.HandleEvents and passes both arguments to ScreenKit.Screen through a
 * ScreenContent of kind 0. When its restart scope is invalidated, a ComposableInvoker of kind 0
 * calls Content again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.component.DialogKt;
import app.components.ScreenKit;

import jp.co.brimeren.auth.view.AuthenticationCodeInputUiEvent;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiState;

public abstract class AuthenticationCodeInputScreen {
    public static final void Content(AuthenticationCodeInputUiState uiState, AuthenticationCodeInputUiEvent event, Composer composer, final int changed) {
        final AuthenticationCodeInputUiState authenticationCodeInputUiState = uiState;
        final AuthenticationCodeInputUiEvent authenticationCodeInputUiEvent = event;
        composer.startRestartGroup(2045419275);
        // If the caller's flags give no answer for uiState, the composer is asked, giving 4 for
        // changed or 2 for unchanged. With changed = 0 and both arguments unchanged, dirty becomes
        // 2 | 16 = 18.
        int dirty = (changed & 6) == 0 ? (composer.changed(authenticationCodeInputUiState) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(authenticationCodeInputUiEvent) ? 32 : 16;
        }
        // 19 masks the force bit and the low bit of each argument's flags. A dirty value of 18
        // means neither argument changed and nothing was forced.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0) {
                if (!composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd();
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(70152333);
            // When the event flags are unknown (0), 0 ^ 48 = 48 > 32, so the composer is asked.
            // When they say same (16), the test yields 0. When they say different (32), (dirty &
            // 48) == 32 yields 1.
            int invalid = ((dirty & 112) ^ 48) > 32 && composer.changed(authenticationCodeInputUiEvent) || (dirty & 48) == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new EventHandlerLambda(authenticationCodeInputUiEvent, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.endReplaceGroup();
            AuthComponents.HandleEvents(onEvent, composer, 0);
            ScreenKit.Screen(48, composer, ComposableLambdaKt.rememberComposableLambda(443616725, true, new ScreenContent(0, authenticationCodeInputUiState, authenticationCodeInputUiEvent), composer, 54), false);
        }
        // Recompose with the same arguments when the scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker(authenticationCodeInputUiState, changed, 0, authenticationCodeInputUiEvent));
        }
    }
}
