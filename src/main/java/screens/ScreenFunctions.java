package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.boot.BootScreen;

import jp.co.brimeren.tap.view.BootUiEvent;
import jp.co.brimeren.tap.view.BootUiState;

import kotlinx.coroutines.flow.StateFlow;

/** The screens' composable entry points under the names the fragments call. */
public final class ScreenFunctions {
    private ScreenFunctions() {
    }

    /** Compose's collectAsState (default context) for a StateFlow. */
    public static State collectState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static void BootScreen(BootUiState uiState, BootUiEvent event, Composer composer, int changed) {
        BootScreen.Content(uiState, event, composer, changed);
    }
}
