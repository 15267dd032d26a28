/*
 * Draws mute and speaker as two label-and-switch rows, 8 dp apart and centred vertically. Each row
 * reports changes through its own callback. The whole row is the toggle target, and the Switch
 * only shows the state, so a tap anywhere on the row flips the value.
 */
@file:JvmName("CallControls")

package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import jp.co.brimeren.tap.R

/** The call's mute and speaker switches. */
@Composable
fun controls(
    modifier: Modifier?,
    muted: Boolean,
    speakerMode: Boolean,
    speakerEnabled: Boolean,
    onSpeakerModeChange: (Boolean) -> Unit,
    onMuteChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier ?: Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Mute is always enabled; only the speaker switch follows speakerEnabled.
        switch(stringResource(R.string.call_mute), muted, true, onMuteChange)
        switch(stringResource(R.string.call_speaker), speakerMode, speakerEnabled, onSpeakerModeChange)
    }
}

/** A label and its switch; a tap on either toggles it. */
@Composable
private fun switch(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    // toggleable with Role.Switch makes the row one accessible switch. On a tap it calls onChange
    // with the opposite of checked.
    Row(Modifier.toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(label)
        // With a null onCheckedChange the Switch takes no clicks, so taps reach the row. The
        // switch changes only when the caller passes a new checked value.
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}
