/*
 * Answers connectivity with a static check of the active network. The lazily created singleton
 * holds no state, and isConnected works without it.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device is connected to a network. */
public final class NetworkChecker {
    public static NetworkChecker instance;

    public static NetworkChecker getInstance() {
        if (instance == null) {
            instance = new NetworkChecker();
        }
        return instance;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager is counted as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network, or one that is not yet connected, the result is false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
