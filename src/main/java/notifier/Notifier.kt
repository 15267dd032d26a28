package notifier

/** The call notifications' name for notification.NotificationService. */
typealias Notifier = notification.NotificationService
