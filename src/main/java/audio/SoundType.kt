package audio

import android.media.AudioAttributes

/** The sounds the call notifications play, each with its own audio usage. */
enum class SoundType(val usage: Int) {
    VOICE(AudioAttributes.USAGE_VOICE_COMMUNICATION),
}

/** A sound loaded into the SoundPool of its type. */
data class LoadedSound(val soundId: Int)
