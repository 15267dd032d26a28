package app.voice

import app.call.event.AudioDevice2
import kotlinx.coroutines.GlobalScope

/** SelectAudioDevice for Kotlin callers: `SelectAudioDevice(twilio = ..., route = ...).invoke()`. */
fun SelectAudioDevice(twilio: AudioSwitchWrapper, route: AudioDevice2): SelectAudioDeviceCall =
    SelectAudioDeviceCall(twilio, route)

/** Selects [route] on [twilio]'s AudioSwitch when invoked (AudioSwitch wants the main thread). */
class SelectAudioDeviceCall(private val twilio: AudioSwitchWrapper, private val route: AudioDevice2) {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    operator fun invoke() {
        SelectAudioDevice(twilio, route, null).invoke(GlobalScope, null)
    }
}
