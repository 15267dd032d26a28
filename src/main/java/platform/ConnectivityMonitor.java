package platform;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import connectivity.NetworkSnapshot;

/**
 * Reads the device's network state for the analytics events.
 */
public final class ConnectivityMonitor {
    public final ConnectivityManager connectivityManager;

    public ConnectivityMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /** The snapshot of the active network right now. */
    public NetworkSnapshot snapshot() {
        return connectionType(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
    }

    /** The snapshot of a network with these capabilities; null capabilities mean not connected. */
    public NetworkSnapshot connectionType(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return new NetworkSnapshot(NetworkSnapshot.Type.NOT_CONNECTED, 0, 0, Integer.MIN_VALUE);
        }
        NetworkSnapshot.Type type;
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            type = NetworkSnapshot.Type.WIFI;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            type = NetworkSnapshot.Type.CELLULAR;
        } else {
            type = NetworkSnapshot.Type.UNKNOWN;
        }
        int signal = Build.VERSION.SDK_INT >= 29 ? capabilities.getSignalStrength() : Integer.MIN_VALUE;
        return new NetworkSnapshot(type, capabilities.getLinkDownstreamBandwidthKbps(),
                capabilities.getLinkUpstreamBandwidthKbps(), signal);
    }
}
