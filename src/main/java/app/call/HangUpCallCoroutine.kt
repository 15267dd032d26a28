package app.call

@Suppress("ClassName")
private class HangUpCallCoroutine(
    private val viewModel: IncomingCallViewModel,
) {
    operator fun invoke() {
        val fetcher = viewModel.useCases
        // Does nothing when no call is active.
        fetcher.voiceCallManager.activeCall?.disconnect()
    }
}
