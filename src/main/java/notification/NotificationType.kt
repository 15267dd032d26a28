package notification

/** The app's notifications and their ids (1003 is CallingService's foreground notification). */
enum class NotificationType(val id: Int) {
    INCOMING_CALL(1001),
    MISSED_CALL(1002),
    QUESTION(1004),
}
