package holder

import android.media.AudioAttributes
import android.media.SoundPool
import audio.SoundType

/** Holds a system service (or facade) and the SoundPools built on demand for each sound type. */
class ServiceHolder(val service: Any) {
    private val soundPools = LinkedHashMap<SoundType, SoundPool>()

    fun soundPool(type: SoundType): SoundPool = soundPools.getOrPut(type) {
        SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(type.usage).build())
            .build()
    }
}
