package holder

import android.content.Context
import notification.NotificationService

/** What the missed-call notification needs: a context and the notifier. */
class MissedCallNotifier(val context: Context, val notifier: NotificationService)
