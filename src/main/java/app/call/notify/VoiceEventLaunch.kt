/*
 * Collects the connection monitor's events with a CallEventHandler of kind 0, which handles
 * connection, missed-call and other events for as long as the flow runs.
 */
package app.call.notify

import calling.ConnectionMonitor
import control.CallController
import kotlinx.coroutines.CoroutineScope

class VoiceEventLaunch(
    val manager: CallController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val callStateListener = manager.connectionMonitor as ConnectionMonitor
        val dispatchRunner =
            CallEventHandler(
                kind = 0,
                manager = manager,
            )
        callStateListener.events.collect(dispatchRunner)
    }
}
