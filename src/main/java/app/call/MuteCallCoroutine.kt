/*
 * Sets the active call's mute state to the requested value and mirrors the call's actual mute
 * state into the muted flow.
 */
package app.call

import kotlinx.coroutines.CoroutineScope

@Suppress("ClassName")
private class MuteCallCoroutine(
    private val viewModel: IncomingCallViewModel,
    private val mute: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() {
        val useCases = viewModel.useCases
        val manager = useCases.voiceCallManager
        val muted = manager.mutedFlow
        val call = manager.activeCall ?: throw IllegalStateException("not incoming call")
        if (mute == call.isMuted) return
        try {
            call.mute(mute)
        } finally {
            // This runs even if mute throws, so the flow shows the call's real state rather than
            // the requested one.
            muted.value = call.isMuted
        }
    }
}
