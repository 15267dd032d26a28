package event

import com.twilio.voice.Call

/**
 * What the call monitors report to the call notifications (app.call.notify.CallEventHandler): the
 * events below, or the call state app.call.event.MissedCall.
 */
typealias CallEvent = Any

/** A call has been taken up (accepted): the calling service and the call audio start. */
object IncomingCall

/** A taken-up call has ended. */
data class CallEnded(val callSid: String)

/** The call has connected. */
data class CallConnected(val connection: Call)
