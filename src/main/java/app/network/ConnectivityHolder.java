package app.network;

import android.net.ConnectivityManager;

/** Holds the connectivity manager a network callback was registered with (LambdaAction 3 unregisters it). */
public final class ConnectivityHolder {
    public final ConnectivityManager manager;

    public ConnectivityHolder(ConnectivityManager manager) {
        this.manager = manager;
    }
}
