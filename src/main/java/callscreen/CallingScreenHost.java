/*
 * Wraps the calling screen's content in the app's screen frame. ScreenKit.Screen gets a composable
 * lambda that builds ScreenContent from the UI state and events.
 */
package callscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.components.ScreenKit;
import app.ui.ScreenContent;

import jp.co.brimeren.call.view.CallingUiEvent;
import jp.co.brimeren.call.view.CallingUiState;

/**
 * The calling screen: the app's screen frame around ScreenContent's calling branch.
 */
public final class CallingScreenHost {
    private CallingScreenHost() {
    }

    public static void CallingScreen(CallingUiState uiState, CallingUiEvent uiEvent, Composer composer, int changed) {
        // The lambda is remembered through the composer under a fixed key, so recompositions reuse
        // the same instance.
        ScreenKit.Screen(48, composer, ComposableLambdaKt.rememberComposableLambda(-1389640231, true, new ScreenContent(1, uiState, uiEvent), composer, 54), false);
    }
}
