package system

/** CallingService's name for notification.NotificationService. */
typealias NotificationManagerWrapper = notification.NotificationService
