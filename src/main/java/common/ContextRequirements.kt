@file:JvmName("ContextRequirements")

package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
        Text(stringResource(R.string.call_mute))
        Switch(checked = muted, onCheckedChange = onMuteChange)
        Text(stringResource(R.string.call_speaker))
        Switch(checked = speakerMode, onCheckedChange = onSpeakerModeChange, enabled = speakerEnabled)
    }
}
