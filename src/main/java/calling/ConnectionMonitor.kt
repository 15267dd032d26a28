/*
 * Maps the manager's call states to call events, and skips a state of the same class as the one
 * before, so a repeated state emits once. Connected emits CallConnected only when there is an
 * active call. MissedCall is passed on as it is, and Disconnected, Failed and Rejected emit
 * CallEnded.
 */
package calling

import app.call.event.Connected
import app.call.event.Disconnected
import app.call.event.Failed
import app.call.event.MissedCall
import app.call.event.Rejected
import app.voice.VoiceCallManager
import event.CallConnected
import event.CallEnded
import event.CallEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Reports the call's connection: connected, missed (cancelled while ringing), or over. */
class ConnectionMonitor(private val manager: VoiceCallManager) {
    val events: Flow<CallEvent> = flow {
        var last: Any? = null
        manager.callStateFlow.collect { state ->
            if (state != null && last != null && state::class == last!!::class) return@collect
            // last changes on every state that is not a repeat, even one that emits nothing. So
            // Connected, Reconnecting, Connected emits CallConnected twice.
            last = state
            when (state) {
                is Connected -> manager.activeCall?.let { emit(CallConnected(it)) }
                is MissedCall -> emit(state)
                is Disconnected -> emit(CallEnded(state.callId))
                is Failed, is Rejected -> emit(CallEnded(manager.activeCall?.sid ?: ""))
            }
        }
    }
}
