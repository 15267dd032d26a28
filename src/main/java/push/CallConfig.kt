package push

import app.voice.VoiceCallManager

/**
 * The call state that the calling screen reads (ServiceProvider's push.CallConfig), as views of
 * the voice call manager's flows.
 */
class CallConfig(val voiceCallManager: VoiceCallManager) {
    /** The state machine's current state. */
    @JvmField val callStatus = voiceCallManager.callStateView

    /** Whether the call is muted. */
    @JvmField val muted = voiceCallManager.mutedView

    /** The caller of the current call. */
    @JvmField val speakerAvailable = voiceCallManager.incomingCaller

    /** The call quality warnings raised last. */
    @JvmField val qualityWarnings = voiceCallManager.qualityView

    /** The call duration in milliseconds. */
    @JvmField val audioRoute = voiceCallManager.durationView
}
