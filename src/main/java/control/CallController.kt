/*
 * Builds the call's helpers once from the context and services. Its init then starts three
 * coroutines on one main-thread scope: VoiceEventLaunch and ReportEventLaunch, both handed this
 * controller, and a collector that shows or cancels the incoming-call notification. connection
 * holds the call from onConnected until finishCall.
 */
package control

import android.content.Context
import android.media.AudioManager
import app.call.event.Caller
import app.call.event.IncomingCalled
import app.call.notify.ReportEventLaunch
import app.call.notify.VoiceEventLaunch
import app.voice.VoiceCallManager
import audio.LoadedSound
import audio.SoundType
import calling.AudioModeController
import calling.CallAudio
import calling.CallMonitor
import calling.ConnectionMonitor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.twilio.voice.Call
import component.ComponentFacade
import holder.ContextHolder
import holder.MissedCallNotifier
import holder.ServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import notification.NotificationService
import platform.NotificationHelper
import playback.PlaybackModule
import question.QuestionSettings
import screen.ScreenStateHolder

/**
 * The call's notifications and side effects: follows the voice call's state and, through
 * app.call.notify.CallEventHandler, starts/stops CallingService, the wake lock, the call audio and
 * sound, and posts the incoming-call, missed-call and call-quality question notifications.
 */
class CallController(
    val context: Context,
    power: ComponentFacade,
    val notifier: NotificationService,
    val notificationHelper: NotificationHelper,
    voiceCallManager: VoiceCallManager,
    remoteConfig: FirebaseRemoteConfig,
) {
    /**
     * Taken once and shared by the playback module and the call audio below.
     */
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val screenState = ScreenStateHolder()
    val missedCallNotifier = MissedCallNotifier(context, notifier)
    val serviceLauncher = service.ServiceLauncher(context, power)
    val loadedSounds = LinkedHashMap<SoundType, LoadedSound>()
    val playback = PlaybackModule(ServiceHolder(audioManager))
    val callAudio = CallAudio(AudioModeController(audioManager), audioManager)
    /**
     * Reads the app's default shared preferences file (package name plus "_preferences") and
     * reaches Remote Config through a ComponentFacade that wraps it.
     */
    val questionSettings = QuestionSettings(
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE),
        ServiceHolder(ComponentFacade(remoteConfig)),
    )
    val contextHolder = ContextHolder(context, 2)
    val callMonitor = CallMonitor(voiceCallManager)
    val connectionMonitor = ConnectionMonitor(voiceCallManager)
    /**
     * Set by onConnected and cleared by finishCall; null while no call is connected.
     */
    var connection: Call? = null

    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others. Main.immediate runs
     * them on the main thread and skips a redispatch when they are already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        // Kotlin runs initializers in source order, so these blocks get a controller whose fields
        // above are all set. Moving init above them would hand out a partly built controller.
        scope.launch(block = VoiceEventLaunch(this))
        scope.launch(block = ReportEventLaunch(this))
        // The incoming-call notification follows the incoming state.
        scope.launch {
            // Every state either shows the notification (IncomingCalled) or cancels it, so any
            // other state clears one left from ringing.
            voiceCallManager.callStateFlow.collect { state ->
                if (state is IncomingCalled) {
                    // The caller value is cast to a nullable Caller, so null passes through and
                    // the notification is shown without one.
                    notificationHelper.showIncomingCall(state.info, voiceCallManager.incomingCaller.value as Caller?)
                } else {
                    notificationHelper.cancelIncomingCall()
                }
            }
        }
    }

    /**
     * Stores the connected call and clears the incoming-call notification directly, without
     * waiting for the state collector.
     */
    fun onConnected(connection: Call) {
        this.connection = connection
        notificationHelper.cancelIncomingCall()
    }

    fun finishCall() {
        connection = null
        notificationHelper.cancelIncomingCall()
    }
}
