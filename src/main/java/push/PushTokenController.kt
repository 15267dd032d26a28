package push

import app.call.CallItem
import app.flow.TransformFlow
import app.voice.VoiceCallManager

class PushTokenController(
  val twilio: VoiceCallManager,
) {

  var pendingItem: CallItem? = null

  var activeItem: CallItem? = null

  val tokenFlow = ControllerFlow(
    TransformFlow(3, CallStateFlow(twilio.callStateFlow, 0), TokenFlowTransform(this, null)),
    0
  )

  /**
   * Both flows read twilio.callStateFlow and differ only in index 0 versus 1 and the transform.
   */
  val stateFlow = ControllerFlow(
    TransformFlow(3, CallStateFlow(twilio.callStateFlow, 1), StateFlowTransform(this, null)),
    1
  )

  var tokens: List<Any> = emptyList()

  /**
   * The voice manager resets first, then the local token and call items are cleared.
   */
  suspend fun reset() {
    twilio.resetState()
    tokens = emptyList()
    pendingItem = null
    activeItem = null
  }
}
