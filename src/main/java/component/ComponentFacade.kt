package component

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import holder.WakeLockHolder
import power.WakeLockType

/** Facade over the wake locks (target WakeLockHolder) or over Remote Config (target FirebaseRemoteConfig). */
class ComponentFacade(val target: Any) {

    fun release(type: WakeLockType) {
        val lock = (target as WakeLockHolder).wakeLocks.remove(type.tag) ?: return
        if (lock.isHeld) lock.release()
    }

    fun getLong(key: String): Long = (target as FirebaseRemoteConfig).getLong(key)
}
