/*
 * Ends the active call of the call manager reached through the broadcast receiver. When there is
 * no active call, nothing happens.
 */
package app.call

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("ClassName")
private class DisconnectCallCoroutine(
    private val receiver: CallBroadcastReceiver,
) : suspend (CoroutineScope) -> Unit {
    constructor(receiver: CallBroadcastReceiver, completion: Continuation<*>?) : this(receiver)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() {
        val router = receiver.callings
        router.voiceCallManager.activeCall?.disconnect()
    }
}
