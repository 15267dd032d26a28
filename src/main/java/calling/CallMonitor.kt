/*
 * Turns the manager's call states into two events: IncomingCall when the state enters an up state
 * (Accepted, Connected or Reconnecting) and CallEnded when it leaves one. The flow is cold, so
 * each collector gets its own up flag and sid.
 */
package calling

import app.call.event.Accepted
import app.call.event.Connected
import app.call.event.Disconnected
import app.call.event.Reconnecting
import app.voice.VoiceCallManager
import event.CallEnded
import event.CallEvent
import event.IncomingCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Reports when a call is taken up (IncomingCall) and when that call ends (CallEnded). */
class CallMonitor(private val manager: VoiceCallManager) {
    val updates: Flow<CallEvent> = flow {
        var up = false
        var sid: String? = null
        manager.callStateFlow.collect { state ->
            val nowUp = state is Accepted || state is Connected || state is Reconnecting
            // While the call is up, its sid is kept, so an end without a Disconnected id can still
            // name the call.
            if (nowUp) manager.activeCall?.sid?.let { sid = it }
            if (nowUp && !up) emit(IncomingCall)
            // The id is Disconnected's callId, else the kept sid, else "". For example, Connected
            // then Failed ends with the sid kept while connected.
            if (!nowUp && up) emit(CallEnded((state as? Disconnected)?.callId ?: sid ?: ""))
            up = nowUp
        }
    }
}
