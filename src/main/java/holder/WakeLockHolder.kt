package holder

import android.os.PowerManager

/** The power manager and the wake locks held under their tags. */
class WakeLockHolder(val powerManager: PowerManager) {
    val wakeLocks = LinkedHashMap<String, PowerManager.WakeLock>()
}
