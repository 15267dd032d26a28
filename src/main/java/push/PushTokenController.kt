package push

import app.call.event.AudioDevice2
import app.call.event.AudioDevices
import app.voice.AudioSwitchWrapper
import kotlinx.coroutines.flow.map

/**
 * The audio-device state of a call (ServiceProvider's push.PushTokenController) over the AudioSwitch
 * wrapper: the devices, the selected one, and the device saved before the speakerphone was chosen.
 */
class PushTokenController(
  val twilio: AudioSwitchWrapper,
) {

  var pendingTokens: AudioDevice2? = null

  var registeredTokens: AudioDevice2? = null

  @Suppress("UNCHECKED_CAST")
  @JvmField val tokenState = twilio.deviceState.map { ((it as AudioDevices).availableAudioDevices as List<AudioDevice2>).also { devices -> tokens = devices } }

  /**
   * Both flows read twilio.deviceState: the device list above, the selected device here.
   */
  @JvmField val registrationState = twilio.deviceState.map { (it as AudioDevices).selectedAudioDevice.also { device -> pendingTokens = device } }

  var tokens: List<AudioDevice2> = emptyList()

  /**
   * The device state resets first, then the local device list and saved devices are cleared.
   */
  suspend fun reset() {
    twilio.audioSwitch.stop()
    tokens = emptyList()
    pendingTokens = null
    registeredTokens = null
  }
}
