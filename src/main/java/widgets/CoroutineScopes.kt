@file:JvmName("CoroutineScopes")

package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The calling screen's header: the call's duration. */
@Composable
fun showHeader(label: String, modifier: Modifier?) {
    Text(text = label, style = MaterialTheme.typography.displaySmall, modifier = modifier ?: Modifier)
}
