/*
 * Supplies composable content for several screens, with the int in changed selecting the screen.
 * Cases 0, 1, 3 and the default build a body inside AppLayout.Scaffold. Case 2 turns a boot state
 * into a navigation effect, a dialog, or nothing. owner and method are the two captured values and
 * their types depend on the case. In the default case owner holds the event and method the state,
 * which is the reverse of the other cases.
 */
package app.ui;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.call.incoming.AppLayoutContent;
import app.component.DialogKt;
import app.layout.AppLayout;
import app.main.BootCanceled;
import app.main.BootFailed;
import app.main.BootPreparing;
import app.main.BootTop;
import app.main.BootTutorial;
import app.main.MainUiEvent;
import app.tutorial.ui.ScreenContentLambda;
import app.ui.screen.NavigateTopLambda;
import app.ui.screen.NavigateTutorialLambda;

import jp.co.brimeren.auth.view.AuthenticationCodeInputUiEvent;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiState;
import jp.co.brimeren.call.view.CallingUiEvent;
import jp.co.brimeren.call.view.CallingUiState;
import jp.co.brimeren.tap.view.BootUiEvent;
import jp.co.brimeren.tap.view.BootUiState;
import jp.co.brimeren.tap.view.MainUiState;
import jp.co.brimeren.tutorial.view.TutorialUiEvent;
import jp.co.brimeren.tutorial.view.TutorialUiState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent implements Function2 {
    public final int changed;
    public final Object method;
    public final Object owner;

    public ScreenContent(int kind, Object cursor, Object kindVal) {
        // changed is the case selector, not a set of Compose flags.
        changed = kind;
        owner = cursor;
        method = kindVal;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer;
        switch (changed) {
            case 0:
                composer = (Composer) obj;
                // The low two bits of i are Compose flags, and 2 means nothing changed and nothing
                // was forced. So i = 2 with a skipping composer reuses the last output, while i =
                // 3 always runs the body.
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(101671352);
                    obj = composer.rememberedValue();
                    // A new x0_2 is created only when G() returns Composer.Companion.getEmpty(); otherwise the one
                    // stored earlier with Z() is reused.
                    if (obj == Composer.Companion.getEmpty()) {
                        obj = new SnackbarHostState();
                        composer.updateRememberedValue(obj);
                    }
                    SnackbarHostState snackbar = (SnackbarHostState) obj;
                    composer.endReplaceGroup();
                    // The same SnackbarHostState goes to the Scaffold and to
                    // AuthenticationCodeInputContent, so both refer to one host.
                    AppLayout.Scaffold(false, snackbar, (Function3) ComposableLambdaKt.rememberComposableLambda(-1709059993, true, new AuthenticationCodeInputContent(
                            (AuthenticationCodeInputUiState) owner, (AuthenticationCodeInputUiEvent) method, snackbar), composer, 54), composer, 432, 1);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each case uses its own group key, so each screen keeps its own remembered
                    // SnackbarHostState across recompositions.
                    composer.startReplaceGroup(-157791763);
                    obj = composer.rememberedValue();
                    if (obj == Composer.Companion.getEmpty()) {
                        obj = new SnackbarHostState();
                        composer.updateRememberedValue(obj);
                    }
                    SnackbarHostState snackbar2 = (SnackbarHostState) obj;
                    composer.endReplaceGroup();
                    AppLayout.Scaffold(false, snackbar2, (Function3) ComposableLambdaKt.rememberComposableLambda(832097535, true, new AppLayoutContent((CallingUiState) owner,
                            snackbar2, (CallingUiEvent) method, 0), composer, 54), composer, 432, 1);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BootUiState uiState = (BootUiState) owner;
                    // BootPreparing draws nothing, but it still opens a group so the group
                    // structure stays the same from state to state.
                    if (Intrinsics.areEqual(uiState, BootPreparing.INSTANCE)) {
                        composer.startReplaceGroup(-236330542);
                        composer.endReplaceGroup();
                    } else {
                        boolean tutorial = Intrinsics.areEqual(uiState, BootTutorial.INSTANCE);
                        Object empty = Composer.Companion.getEmpty();
                        BootUiEvent event = (BootUiEvent) method;
                        if (tutorial) {
                            composer.startReplaceGroup(1263727410);
                            composer.startReplaceGroup(-236327976);
                            boolean eventChanged = composer.changed(event);
                            Object block = composer.rememberedValue();
                            if (eventChanged || block == empty) {
                                block = new NavigateTutorialLambda(event, null);
                                composer.updateRememberedValue(block);
                            }
                            Function2 effect = (Function2) block;
                            composer.endReplaceGroup();
                            // Keyed on uiState, so the navigation effect starts once each time
                            // BootTutorial is entered. A rebuilt block does not restart an effect
                            // that is already running.
                            EffectsKt.LaunchedEffect(uiState, effect, composer, 0);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(uiState, BootTop.INSTANCE)) {
                            composer.startReplaceGroup(1263893229);
                            composer.startReplaceGroup(-236322627);
                            boolean eventChanged = composer.changed(event);
                            Object block = composer.rememberedValue();
                            if (eventChanged || block == empty) {
                                block = new NavigateTopLambda(event, null);
                                composer.updateRememberedValue(block);
                            }
                            Function2 effect = (Function2) block;
                            composer.endReplaceGroup();
                            EffectsKt.LaunchedEffect(uiState, effect, composer, 0);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(uiState, BootCanceled.INSTANCE)) {
                            composer.startReplaceGroup(1264075943);
                            // A single-message dialog whose one action is getOnIgnoreAppUpdate.
                            DialogKt.AlertDialog(null, null, StringResources_androidKt.stringResource(2131886115, composer, 0), null, null, event.getOnIgnoreAppUpdate(), composer, 0, 27);
                            composer.endReplaceGroup();
                        } else {
                            if (!Intrinsics.areEqual(uiState, BootFailed.INSTANCE)) {
                                // A state that is none of the five objects closes an empty group
                                // first and then throws NoWhenBranchMatchedException.
                                composer.startReplaceGroup(-236331156);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceGroup(1264330577);
                            String title = StringResources_androidKt.stringResource(2131886117, composer, 0);
                            String other = StringResources_androidKt.stringResource(2131886116, composer, 0);
                            String destroy = StringResources_androidKt.stringResource(2131886118, composer, 0);
                            // BootFailed shows a title, a message and an extra button text, wired
                            // to getOnClickAppStore and getOnIgnoreAppUpdate.
                            DialogKt.AlertDialog(null, title, other, destroy, event.getOnClickAppStore(), event.getOnIgnoreAppUpdate(), composer, 0, 1);
                            composer.endReplaceGroup();
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier is built from a dimension resource and handed to
                    // AppLayoutContent of kind 1, together with the main state and event.
                    Modifier modifier = app.ui.ComposeModifiers.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131099820, composer, 0), 0.0F);
                    AppLayout.Scaffold(false, null, (Function3) ComposableLambdaKt.rememberComposableLambda(42320004, true, new AppLayoutContent((MainUiState) owner, (MainUiEvent) method, modifier, 1), composer, 54), composer, 390, 2);
                }
                return kotlin.Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Here owner holds the event and method holds the state, the reverse of the
                    // other cases.
                    TutorialUiEvent event = (TutorialUiEvent) owner;
                    TutorialUiState state = (TutorialUiState) method;
                    AppLayout.Scaffold(false, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1881813097, true, new ScreenContentLambda(1, event, state), composer, 54), composer, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
