package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import callscreen.CallingScreenHost;

import jp.co.brimeren.call.view.CallingUiEvent;
import jp.co.brimeren.call.view.CallingUiState;

/**
 * The calling screen (show) and string resources under the names the screens call.
 */
public final class CallingScreen {
    private CallingScreen() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The error text for a failure (the app's error message). */
    public static String stringResourceWith(Throwable cause, Composer composer) {
        return app.ui.AuthComponents.errorMessage(cause, composer, 0);
    }

    public static void show(CallingUiState uiState, CallingUiEvent uiEvent, Composer composer, int changed) {
        CallingScreenHost.CallingScreen(uiState, uiEvent, composer, changed);
    }
}
