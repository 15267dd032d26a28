package playback

import holder.ServiceHolder

/** Where the call sounds are played: the audio manager with its SoundPools. */
class PlaybackModule(val provider: ServiceHolder)
