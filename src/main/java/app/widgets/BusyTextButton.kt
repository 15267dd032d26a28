@file:JvmName("BusyTextButton")

package app.widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A text button of the auth screens; it takes no clicks while [busy]. */
@Composable
fun Content(text: String, busy: Boolean = false, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = !busy) { Text(text) }
}
