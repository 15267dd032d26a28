package connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import platform.ConnectivityMonitor

/**
 * The default network's state: a snapshot on each change of its capabilities, null when it is lost.
 */
fun ConnectivityMonitor.networkStates(): Flow<NetworkSnapshot?> = callbackFlow {
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            trySend(connectionType(capabilities))
        }

        override fun onLost(network: Network) {
            trySend(null)
        }
    }
    connectivityManager.registerDefaultNetworkCallback(callback)
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}
