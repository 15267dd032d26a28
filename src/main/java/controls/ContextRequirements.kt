@file:JvmName("ContextRequirements")

package controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The call's mute and speaker switches (common.ContextRequirements.controls under the restart lambda's name). */
@Composable
fun callControls(
    modifier: Modifier?,
    muted: Boolean,
    speakerMode: Boolean,
    speakerEnabled: Boolean,
    onSpeakerModeChange: (Boolean) -> Unit,
    onMuteChange: (Boolean) -> Unit,
) {
    common.controls(modifier, muted, speakerMode, speakerEnabled, onSpeakerModeChange, onMuteChange)
}
