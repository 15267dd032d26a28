@file:JvmName("AuthUi")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.component.AlertDialog

/** A typed phone number as the API takes it: full-width digits made ASCII, only digits and '+' kept. */
fun normalize(text: String): String = buildString {
    for (c in text) {
        val ascii = if (c in '\uFF10'..'\uFF19') '0' + (c - '\uFF10') else if (c == '\uFF0B') '+' else c
        if (ascii in '0'..'9' || ascii == '+') append(ascii)
    }
}

/** The auth screens' message dialog (the app's AlertDialog). */
@Composable
fun MessageDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String,
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    AlertDialog(modifier, title, text, confirmText, onConfirm, onDismiss)
}
