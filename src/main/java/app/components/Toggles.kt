@file:JvmName("Toggles")

package app.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** An on/off switch that shows [checked]; the user can't flip it (no change handler). */
@Composable
fun Toggle(checked: Boolean) {
    Switch(checked = checked, onCheckedChange = null)
}
