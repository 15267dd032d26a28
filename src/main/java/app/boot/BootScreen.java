package app.boot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.components.ScreenKit;
import app.ui.ComposableInvoker;
import app.ui.ScreenContent;

import jp.co.brimeren.tap.view.BootUiEvent;
import jp.co.brimeren.tap.view.BootUiState;

import kotlin.jvm.internal.Intrinsics;

/** The boot screen: draws nothing while preparing, navigates on Top/Tutorial, shows the update dialogs. */
public abstract class BootScreen {
    public static final void Content(BootUiState uiState, BootUiEvent event, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        composer = composer.startRestartGroup(-1601513650);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(uiState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(event) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenKit.Screen(48, composer, ComposableLambdaKt.rememberComposableLambda(-1120227286, true, new ScreenContent(2, uiState, event), composer, 54), false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker(uiState, changed, 6, event));
        }
    }
}
