package m1

/** The notification style under the name the call notifications use. */
typealias v_2 = androidx.core.app.NotificationCompat.BigTextStyle
