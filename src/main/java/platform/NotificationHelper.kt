/*
 * Creates the call notification channels once, when the helper is built. It then posts and cancels
 * the incoming-call notification through NotificationService. Both use
 * NotificationType.INCOMING_CALL's id, so posting another incoming call replaces the existing
 * notification instead of adding a second one.
 */
package platform

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import app.call.event.Caller
import jp.co.brimeren.call.entity.CallAction
import jp.co.brimeren.call.entity.IncomingCallInfo
import jp.co.brimeren.call.view.CallActivity
import jp.co.brimeren.tap.R
import notification.NotificationService
import notification.NotificationType

/** Creates the call notification channels and posts/removes the incoming-call notification. */
class NotificationHelper(
    val context: Context,
    val notifications: NotificationService,
) {
    /**
     * The channels must exist before notify is called. Their ids must match the ids the builders
     * use, such as channel_incoming_call below.
     */
    init {
        val manager = notifications.notificationManager
        // High importance lets the incoming-call notification make sound and appear as a heads-up.
        manager.createNotificationChannel(
            NotificationChannel("channel_incoming_call", context.getString(R.string.channel_incoming_call), NotificationManager.IMPORTANCE_HIGH)
        )
        // Low importance keeps notifications on the calling channel silent.
        manager.createNotificationChannel(
            NotificationChannel("channel_calling", context.getString(R.string.channel_calling), NotificationManager.IMPORTANCE_LOW)
        )
        manager.createNotificationChannel(
            NotificationChannel("channel_missed_call", context.getString(R.string.channel_missed_call), NotificationManager.IMPORTANCE_DEFAULT)
        )
        manager.createNotificationChannel(
            NotificationChannel("channel_call_question", context.getString(R.string.channel_call_question), NotificationManager.IMPORTANCE_DEFAULT)
        )
    }

    fun showIncomingCall(info: IncomingCallInfo, caller: Caller?) {
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with this
        // intent's extras.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // Request codes 0, 1 and 2 keep the three PendingIntents distinct. With equal codes,
        // intents differing only in extras would collapse into one, and all three actions would
        // open the same CallAction.
        val screen = PendingIntent.getActivity(context, 0, CallActivity.createIntent(context, CallAction.NONE), flags)
        val accept = PendingIntent.getActivity(context, 1, CallActivity.createIntent(context, CallAction.INCOMING_CALL_ACCEPT), flags)
        val reject = PendingIntent.getActivity(context, 2, CallActivity.createIntent(context, CallAction.INCOMING_CALL_REJECT), flags)
        // The title falls back to a generic string when the caller is null. The notification is
        // ongoing, so it can't be swiped away. It reuses the screen intent as a full-screen
        // intent.
        val notification = NotificationCompat.Builder(context, "channel_incoming_call")
            .setSmallIcon(R.drawable.ic_call_calling)
            .setContentTitle(caller?.name ?: context.getString(R.string.incoming_call_title))
            .setContentText(info.from)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setContentIntent(screen)
            .setFullScreenIntent(screen, true)
            .addAction(0, context.getString(R.string.call_accept), accept)
            .addAction(0, context.getString(R.string.call_reject), reject)
            .build()
        notifications.notify(NotificationType.INCOMING_CALL, notification)
    }

    fun cancelIncomingCall() {
        // Removes only the notification posted under INCOMING_CALL's id.
        notifications.cancel(NotificationType.INCOMING_CALL)
    }
}
