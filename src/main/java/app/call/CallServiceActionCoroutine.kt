/*
 * Handles the start and stop intents sent to the calling service. Start builds a low-priority call
 * notification: tapping it opens the call screen, and its action sends the stop intent back to the
 * same service. The service is then promoted to the foreground with that notification. Stop logs
 * the notification tap and disconnects the active call if one exists. Any other action, or a null
 * action, is ignored.
 */
package app.call

import kotlinx.coroutines.CoroutineScope
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import jp.co.brimeren.call.entity.CallAction
import jp.co.brimeren.call.view.CallActivity
import jp.co.brimeren.call.view.CallingService
import telemetry.events.ScreenEventType
import telemetry.events.StopTap

@Suppress("ClassName")
class CallServiceActionCoroutine(
    private val server: CallingService,
    private val intent: Intent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() {
        val action = intent.action
        when (action) {
            "ACTION_CALL_START" -> {
                val context = server.notifications.context
                val builder = NotificationCompat.Builder(context, "channel_calling")
                    .setSmallIcon(2131165345)
                    .setContentTitle(context.getString(2131886159))
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                val contentIntent = PendingIntent.getActivity(
                    context,
                    0,
                    CallActivity.createIntent(context, CallAction.NONE),
                    PendingIntent.FLAG_IMMUTABLE,
                )
                builder.setContentIntent(contentIntent)
                val stopTitle = context.getString(2131886431)
                // The stop action targets this same service with ACTION_CALL_STOP, so tapping it
                // re-enters this handler through the second branch.
                val stopIntent = Intent(context, CallingService::class.java).setAction("ACTION_CALL_STOP")
                val stopPendingIntent = PendingIntent.getService(context, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE)
                builder.addAction(NotificationCompat.Action.Builder(2131165346, stopTitle, stopPendingIntent).build())
                val notification = builder.build()
                // 132 = phone call | microphone foreground service types
                ServiceCompat.startForeground(server, 1003, notification, 132)
            }

            "ACTION_CALL_STOP" -> {
                // The event is logged before the disconnect, so it is recorded even when there is
                // no active call to end.
                server.analytics.logAnalyticsEvent(StopTap(ScreenEventType.NOTIFICATION))
                server.callings.voiceCallManager.activeCall?.disconnect()
            }
        }
    }
}
