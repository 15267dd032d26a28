package platform

import adapter.RemoteConfigWrapper
import holder.ContextHolder
import kotlinx.coroutines.tasks.await

/** The app's remote settings (Firebase Remote Config). */
class RemoteSettings(
    val kind: Int,
    val config: RemoteConfigWrapper,
    val launcher: ContextHolder,
    val fetched: Boolean,
) {
    /** Fetches and activates the remote values; false when nothing new was activated or the fetch failed. */
    suspend fun fetch(): Boolean {
        return try {
            config.remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            false
        }
    }
}
