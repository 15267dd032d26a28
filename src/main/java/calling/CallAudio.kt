package calling

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/** Puts the audio into call mode and holds the audio focus while a call is up. */
class AudioModeController(private val audioManager: AudioManager) {
    var focusRequest: AudioFocusRequest? = null

    fun enterCallMode() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    fun requestFocus() {
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .build()
        audioManager.requestAudioFocus(request)
        focusRequest = request
    }

    fun exitCallMode() {
        audioManager.mode = AudioManager.MODE_NORMAL
    }
}

/** The call's audio: its mode controller, and release() that gives the audio focus back. */
class CallAudio(val modeController: AudioModeController, private val audioManager: AudioManager) {
    fun release() {
        val request = modeController.focusRequest ?: return
        audioManager.abandonAudioFocusRequest(request)
        modeController.focusRequest = null
    }
}
