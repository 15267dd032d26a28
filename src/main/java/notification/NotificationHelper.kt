package notification

/** CallingService's name for platform.NotificationHelper. */
typealias NotificationHelper = platform.NotificationHelper
