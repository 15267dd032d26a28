package app.call

import kotlinx.coroutines.CoroutineScope

@Suppress("ClassName")
private class MuteCallCoroutine(
    private val viewModel: IncomingCallViewModel,
    private val mute: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() {
        val controller = viewModel.useCases
        val strategy = controller.voiceCallManager
        val loader = strategy.reconnectingFlow
        // Throws when no call is active.
        val failure = strategy.activeCall ?: throw IllegalStateException("not incoming call")
        // No-op if already in the requested mute state.
        if (mute == failure.isMuted) return
        try {
            failure.mute(mute)
        } finally {
            loader.value = failure.isMuted
        }
    }
}
