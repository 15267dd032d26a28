/*
 * Reacts to call and connection events collected from flows by driving the call controller's side
 * effects. The kind value picks one of two paths. Kind 0 passes new connections to the controller,
 * ends the call with a notification on a missed call, and finishes the call for any other event.
 * Any other kind runs onCallEvent, which handles incoming and ended calls. An incoming call starts
 * the calling service, takes a proximity wake lock, loads the voice sound and enters call audio
 * mode. An ended call plays and drops that sound, stops the service, may post a call-quality
 * question, and then leaves call mode after five seconds.
 */
package app.call.notify

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.Uri
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import audio.LoadedSound
import audio.SoundType
import calling.CallAudio
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import component.ComponentFacade
import control.CallController
import event.CallConnected
import event.CallEnded
import event.CallEvent
import event.IncomingCall
import app.call.event.MissedCall
import holder.ContextHolder
import holder.MissedCallNotifier
import holder.ServiceHolder
import holder.WakeLockHolder
import jp.co.brimeren.tap.R
import jp.co.brimeren.call.view.CallingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import notification.NotificationType
import notification.NotificationService
import playback.PlaybackModule
import power.WakeLockType
import question.QuestionSettings
import screen.ScreenStateHolder
import service.ServiceLauncher
import state.ScreenState
import java.util.concurrent.TimeUnit

// kind 0 handles connection events; any other value handles call events.
class CallEventHandler(
    val manager: CallController,
    val kind: Int,
) : FlowCollector<CallEvent> {

    /**
     * Called once for each collected event, and the collector waits until this returns, so the
     * delay and main-thread switches below hold back the next event.
     */
    override suspend fun emit(value: CallEvent) {
        when (kind) {
            0 -> {
                when (value) {
                    is CallConnected -> manager.onConnected(value.connection)
                    is MissedCall -> {
                        // The call is finished and the screen set to ENDED before any notification
                        // work, so the call is torn down whatever happens while the notification
                        // is built.
                        manager.finishCall()
                        (manager.screenState as ScreenStateHolder).update(ScreenState.ENDED)
                        val missedCallNotifier = manager.missedCallNotifier as MissedCallNotifier
                        val context = missedCallNotifier.context as Context
                        // The builder takes its context from the missed-call notifier, not from
                        // the controller.
                        val builder = NotificationCompat.Builder(context, "channel_missed_call")
                        builder.setSmallIcon(2131165347)
                        builder.setContentTitle(context.getString(2131886315))
                        builder.setStyle(androidx.core.app.NotificationCompat.BigTextStyle())
                        val notification = builder.build()
                        (missedCallNotifier.notifier as NotificationService).notify(NotificationType.MISSED_CALL, notification)
                    }
                    else -> {
                        // Other events only finish the call.
                        manager.finishCall()
                    }
                }
            }
            else -> onCallEvent(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun onCallEvent(event: CallEvent) {
        // Only IncomingCall and CallEnded do anything on this path, and any other event is
        // ignored.
        if (event is IncomingCall) {
            // Call started: start the calling service, keep a proximity wake lock and load the voice sound.
            val serviceLauncher = manager.serviceLauncher as ServiceLauncher
            val serviceContext = serviceLauncher.context as Context
            val intent = Intent(serviceContext, CallingService::class.java).setAction("ACTION_CALL_START")
            serviceContext.startService(intent)
            val wakeLockHolder = (serviceLauncher.component as ComponentFacade).target as WakeLockHolder
            val powerManager = wakeLockHolder.powerManager as PowerManager
            // The lock is created only where the device supports proximity screen-off locks;
            // otherwise the call goes on without one.
            if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                val wakeLocks = wakeLockHolder.wakeLocks as LinkedHashMap<String, PowerManager.WakeLock>
                val lock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "APP_CALLING")
                // The timeout caps the hold at one hour, so the lock ends even if the ended branch
                // never runs.
                lock.acquire(TimeUnit.HOURS.toMillis(1L))
                // A second incoming call overwrites the earlier entry under this key.
                wakeLocks["APP_CALLING"] = lock
            }
            val loadedSounds = manager.loadedSounds as LinkedHashMap<SoundType, LoadedSound>
            val descriptor = (manager.context as Context).resources.openRawResourceFd(R.raw.ringing_sound)
            val soundProvider = (manager.playback as PlaybackModule).provider as ServiceHolder
            // use closes the file descriptor once load returns, and the returned id is what the
            // ended branch later plays.
            val soundId = descriptor.use { soundProvider.soundPool(SoundType.VOICE).load(it, 1) }
            loadedSounds[SoundType.VOICE] = LoadedSound(soundId)
            val enterController = (manager.callAudio as CallAudio).modeController
            // Both audio mode calls run on the main dispatcher, with call mode entered before
            // focus is requested.
            withContext(Dispatchers.Main) { enterController.enterCallMode() }
            val focusController = (manager.callAudio as CallAudio).modeController
            withContext(Dispatchers.Main) { focusController.requestFocus() }
        } else if (event is CallEnded) {
            // Call ended: play the voice sound, stop the service and, once the interval has passed,
            // post the call-quality question.
            val loadedSounds = manager.loadedSounds as LinkedHashMap<SoundType, LoadedSound>
            // This is null when no incoming call loaded a sound or the sound was already removed,
            // and then playback is skipped.
            val voiceSound = loadedSounds[SoundType.VOICE]
            if (voiceSound != null) {
                val soundProvider = (manager.playback as PlaybackModule).provider as ServiceHolder
                val audioManager = soundProvider.service as AudioManager
                // Volume is the current level divided by the maximum level; for example, 6 of 15
                // gives 0.4, which is used for both the left and right channels.
                val volume = audioManager.getStreamVolume(0).toFloat() / audioManager.getStreamMaxVolume(0)
                soundProvider.soundPool(SoundType.VOICE).play(voiceSound.soundId, volume, volume, 1, 0, 1.0f)
                soundProvider.soundPool(SoundType.VOICE).unload(voiceSound.soundId)
                loadedSounds.remove(SoundType.VOICE)
            }
            val serviceLauncher = manager.serviceLauncher as ServiceLauncher
            (serviceLauncher.component as ComponentFacade).release(WakeLockType.CALLING)
            val serviceContext = serviceLauncher.context as Context
            serviceContext.stopService(Intent(serviceContext, CallingService::class.java))

            // The sid is captured here so the survey link can name the call that just ended.
            val endedCallSid = event.callSid
            val questionSettings = manager.questionSettings as QuestionSettings
            val preferences = questionSettings.preferences as SharedPreferences
            val shownTimeMillis = preferences.getLong("question_shown_time_millis", 0L)
            val currentTimeMillis = System.currentTimeMillis()
            val configFacade = (questionSettings.config as ServiceHolder).service as ComponentFacade
            // The question is due only when the interval, converted to milliseconds and added to
            // the last shown time, is earlier than now. With 86400 seconds and a stored 0 (never
            // shown), any current time passes. If the question was shown at time T, it passes
            // again only after T + 86,400,000 ms.
            if (TimeUnit.SECONDS.toMillis(configFacade.getLong("call_quality_question_interval_sec")) +
                shownTimeMillis < currentTimeMillis
            ) {
                val surveyUrl = (configFacade.target as FirebaseRemoteConfig).getString("call_quality_question_url")
                val url =
                    surveyUrl.takeIf { it.isNotEmpty() }?.let(Uri::parse)
                if (url != null) {
                    val appContext = (manager.contextHolder as ContextHolder).context
                    val builder = NotificationCompat.Builder(appContext, "channel_call_question")
                    builder.setSmallIcon(2131165356)
                    builder.setContentTitle(appContext.getString(2131886158))
                    builder.setPriority(0)
                    // The ended call's sid is appended as a call_sid query parameter.
                    val surveyUri = url.buildUpon().appendQueryParameter("call_sid", endedCallSid).build()
                    // Tapping the notification opens the survey URI with an immutable VIEW intent.
                    val contentIntent =
                        PendingIntent.getActivity(
                            appContext,
                            0,
                            Intent("android.intent.action.VIEW", surveyUri),
                            PendingIntent.FLAG_IMMUTABLE,
                        )
                    builder.setContentIntent(contentIntent)
                    // With auto-cancel, tapping also removes the notification.
                    builder.setAutoCancel(true)
                    val qualityNotification = builder.build()
                    (manager.notifier as NotificationService).notify(NotificationType.QUESTION, qualityNotification)
                    val editor = preferences.edit()
                    // The time is stored only after the question is posted, so the interval always
                    // counts from the last question actually shown.
                    editor.putLong("question_shown_time_millis", System.currentTimeMillis())
                    editor.apply()
                }
            }

            // This five-second wait comes after the sound starts and the question step, so call
            // mode is left and call audio released only after the wait.
            delay(5_000L)
            val exitController = (manager.callAudio as CallAudio).modeController
            // Call mode is exited on the main thread before call audio is released.
            withContext(Dispatchers.Main) { exitController.exitCallMode() }
            (manager.callAudio as CallAudio).release()
        }
    }
}
