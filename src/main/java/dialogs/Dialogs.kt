@file:JvmName("Dialogs")

package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A message dialog with one button; closing it in any way calls [onConfirm]. */
@Composable
fun messageDialog(
    modifier: Modifier? = null,
    title: String? = null,
    message: String,
    confirmText: String? = null,
    dismissText: String? = null,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onConfirm,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(confirmText ?: stringResource(android.R.string.ok)) }
        },
        dismissButton = dismissText?.let { { TextButton(onClick = onConfirm) { Text(it) } } },
        title = title?.let { { Text(it) } },
        text = { Text(message) },
        modifier = modifier ?: Modifier,
    )
}
