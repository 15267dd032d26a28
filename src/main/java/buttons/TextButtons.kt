/*
 * Draws a Material 3 text button labelled with the given text.
 */
@file:JvmName("TextButtons")

package buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A text-only button. */
@Composable
fun textButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    // While enabled is false, clicks never reach onClick.
    TextButton(onClick = onClick, enabled = enabled) {
        Text(text)
    }
}
