package app.call

@Suppress("ClassName")
private class DisconnectCallCoroutine(
    private val receiver: CallBroadcastReceiver,
) {
    operator fun invoke() {
        val router = receiver.callings
        // Does nothing when no call is active.
        router.voiceCallManager.activeCall?.disconnect()
    }
}
