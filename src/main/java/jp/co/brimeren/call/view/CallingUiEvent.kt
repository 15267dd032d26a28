package jp.co.brimeren.call.view

import androidx.annotation.Keep

/**
 * Each callback defaults to a no-op, so callers override only the ones they need.
 */
@Keep
data class CallingUiEvent(
    val onClickStopCall: () -> Unit = {},
    val onSpeakerModeChange: (Boolean) -> Unit = {},
    val onMuteChange: (Boolean) -> Unit = {},
    val onHandleError: (CallingUiState) -> Unit = {}
)
