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
) {
    // The no-op defaults by name, for the Java factories that build this event (app.screens).
    companion object {
        @JvmStatic
        fun defaultOnClickStopCall(): Any = Unit

        @JvmStatic
        fun defaultOnSpeakerModeChange(@Suppress("UNUSED_PARAMETER") on: Boolean): Any = Unit

        @JvmStatic
        fun defaultOnMuteChange(@Suppress("UNUSED_PARAMETER") on: Boolean): Any = Unit

        @JvmStatic
        fun defaultOnStateChange(@Suppress("UNUSED_PARAMETER") state: CallingUiState): Any = Unit
    }
}
