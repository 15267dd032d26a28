package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The error dialog under the name the screens call: Dialogs.messageDialog.
 */
public final class ErrorDialog {
    private ErrorDialog() {
    }

    public static void show(Modifier modifier, String title, String message, String confirmText, String dismissText, Function0 onConfirm, Composer composer, int changed, int defaults) {
        Dialogs.messageDialog(modifier, title, message, confirmText, dismissText, onConfirm, composer, changed, defaults);
    }
}
