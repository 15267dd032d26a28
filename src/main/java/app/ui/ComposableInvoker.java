/*
 * Stores one composable call as data so that Compose can replay it when a restart scope is
 * invalidated. kind selects which composable to call. owner and method hold its two arguments and
 * are cast back to the types that call expects. changed holds the caller's flags. Each case passes
 * changed | 1 through updateChangedFlags, which sets the force bit. In
 * AuthenticationCodeInputScreen.Content that makes dirty & 19 equal 19 rather than 18, so the
 * rerun is never skipped.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.boot.BootScreen;
import app.call.event.Caller;
import app.component.DialogKt;
import app.content.CallComponents;
import app.components.CodeSendTypeSelector;
import app.main.MainUiEvent;
import phone.PhoneNumberText;
import app.ui.screen.MainContent;

import jp.co.brimeren.auth.entity.CodeSendType;
import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiEvent;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiState;
import jp.co.brimeren.auth.view.PhoneNumberInputUiEvent;
import jp.co.brimeren.auth.view.PhoneNumberInputUiState;
import jp.co.brimeren.call.view.IncomingCallUiEvent;
import jp.co.brimeren.call.view.IncomingCallUiState;
import jp.co.brimeren.tap.view.BootUiEvent;
import jp.co.brimeren.tap.view.BootUiState;
import jp.co.brimeren.tap.view.MainUiState;
import jp.co.brimeren.tutorial.view.TutorialUiEvent;
import jp.co.brimeren.tutorial.view.TutorialUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes a composable with its original arguments when its scope recomposes.
public final class ComposableInvoker implements Function2 {
    /**
     * The flags the original call received, kept unchanged so that the replay sees the same
     * argument state.
     */
    public final int changed;
    /**
     * Selects the case in invoke. Values 0 to 7 have their own case, and every other value falls
     * to the default.
     */
    public final int kind;
    /**
     * The second argument of the replayed call.
     */
    public final Object method;
    /**
     * The first argument of the replayed call.
     */
    public final Object owner;

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                AuthenticationCodeInputScreen.Content((AuthenticationCodeInputUiState) owner, (AuthenticationCodeInputUiEvent) method, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                CodeSendTypeSelector.Content((CodeSendType) owner, (Function1) method, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                PhoneNumberInputKt.PhoneNumberInput((PhoneNumberInputUiState) owner, (PhoneNumberInputUiEvent) method, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                CallComponents.CallerName((Caller) owner, (Modifier) method, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                CallComponents.IncomingCallContent((IncomingCallUiState) owner, (IncomingCallUiEvent) method, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                PhoneNumberText.show((PhoneNumber) owner, (Function0) method, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                BootScreen.Content((BootUiState) owner, (BootUiEvent) method, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                MainContent.MainContent((MainUiState) owner, (MainUiEvent) method, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 to 7 calls TutorialContent, whether it is 8 or some unexpected
            // number.
            default:
                DialogKt.TutorialContent((TutorialUiState) owner, (TutorialUiEvent) method, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The argument order is owner, flags, kind, argument, which differs from the field order.
     * AuthenticationCodeInputScreen passes (uiState, changed, 0, event).
     */
    public ComposableInvoker(Object service, int what, int i, Object argument) {
        kind = i;
        owner = service;
        method = argument;
        changed = what;
    }
}
