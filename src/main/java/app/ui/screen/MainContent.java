/*
 * Composes the main screen for a given uiState and event as a restartable group that skips when
 * neither argument changed. Screen simply forwards to MainContent.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

import app.components.ScreenKit;
import app.ui.ComposableInvoker;
import app.ui.ScreenContent;

import jp.co.brimeren.tap.view.MainUiState;

import app.main.MainUiEvent;

public abstract class MainContent {
    /** The main screen (MainContent under the name MainFragment calls; PhoneNumber.$stable is 0, as Compose gives a stable class). */
    public static final void Screen(MainUiState uiState, MainUiEvent event, Composer composer, int changed) {
        MainContent(uiState, event, composer, changed);
    }

    public static final void MainContent(MainUiState uiState, MainUiEvent event, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        composer.startRestartGroup(-1207773344);
        // Change flags for the parameters, used to decide whether this call can be skipped.
        int composerUpdated;
        // If the caller left uiState's bits unknown, they become 4 when the composer sees a change
        // and 2 when not; the 8 bit selects the instance comparison.
        if ((changed & 6) == 0) {
            composerUpdated = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            composerUpdated = changed;
        }
        // Likewise event adds 32 or 16. Example: 2 | 16 = 18 masks with 19 to 18, so an unchanged
        // pair with bit 0 clear skips if the composer can.
        if ((((changed & 48) == 0 ? composerUpdated | (composer.changed(event) ? 32 : 16) : composerUpdated) & 19) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenKit.Screen(
                    48,
                    composer,
                    ComposableLambdaKt.rememberComposableLambda(729864278, true, new ScreenContent(3, uiState, event), composer, 54),
                    false
            );
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When a scope exists it receives a block built from the same arguments, used to recompose
        // this group alone.
        if (scope != null) {
            scope.updateScope(new ComposableInvoker(
                    uiState,
                    changed,
                    7,
                    event
            ));
        }
    }
}
