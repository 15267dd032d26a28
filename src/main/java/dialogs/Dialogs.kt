@file:JvmName("Dialogs")

package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.component.AlertDialog

/** A message dialog with one button (the app's AlertDialog); closing it in any way calls [onConfirm]. No caller gives a [dismissText]. */
@Composable
fun messageDialog(
    modifier: Modifier? = null,
    title: String? = null,
    message: String,
    confirmText: String? = null,
    @Suppress("UNUSED_PARAMETER") dismissText: String? = null,
    onConfirm: () -> Unit,
) {
    AlertDialog(modifier ?: Modifier, title, message, confirmText, onDismiss = onConfirm)
}
