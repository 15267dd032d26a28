/*
 * Collects the call monitor's updates with a CallEventHandler of kind 1, so each update goes to
 * onCallEvent for as long as the flow runs.
 */
package app.call.notify

import calling.CallMonitor
import control.CallController
import kotlinx.coroutines.CoroutineScope

class ReportEventLaunch(
    val manager: CallController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val callStateObserver = manager.callMonitor as CallMonitor
        val dispatchRunner =
            CallEventHandler(
                kind = 1,
                manager = manager,
            )
        callStateObserver.updates.collect(dispatchRunner)
    }
}
