package app.connectivity;

import android.net.ConnectivityManager;

/** The app's network callback, registered with a ConnectivityHolder's manager (LambdaAction 3 unregisters it). */
public class AppNetworkCallback extends ConnectivityManager.NetworkCallback {
}
