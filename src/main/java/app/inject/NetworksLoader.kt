/*
 * Collects network states into an ApplicationCollector from the monitor behind the application's
 * lazy networks field.
 */
package app.inject

import connectivity.networkStates
import jp.co.brimeren.tap.Application
import kotlinx.coroutines.CoroutineScope
import platform.ConnectivityMonitor

/**
 * ネットワーク状態をロードします。
 */
class NetworksLoader(
    val application: Application,
) {
    suspend fun CoroutineScope.load() {
        // Reading value runs the lazy set by injectApplication the first time; the cast fails if
        // the AppSettings target is not a ConnectivityMonitor.
        val connectivityMonitor = application.networks.value as ConnectivityMonitor
        connectivityMonitor.networkStates()
            .collect(ApplicationCollector(application, 0))
    }
}
