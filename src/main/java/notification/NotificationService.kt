package notification

import android.app.Notification
import android.app.NotificationManager

/** Posts and removes the app's notifications, one id per type. */
class NotificationService(val notificationManager: NotificationManager) {

    fun notify(type: NotificationType, notification: Notification) {
        notificationManager.notify(type.id, notification)
    }

    fun cancel(type: NotificationType) {
        notificationManager.cancel(type.id)
    }
}
