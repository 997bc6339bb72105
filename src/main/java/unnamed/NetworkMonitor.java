/*
 * Keeps a static online flag: init reads the current state once, then registers a default-network
 * callback that sets the flag on available and clears it on lost. Only the first init registers;
 * later calls return at once.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.mivilia.ylzc.MyApplication;

/** Follows the default network: connected tells whether the app is online now. */
public class NetworkMonitor {
    /**
     * volatile because the callback writes it on the system's callback thread while readers may be
     * on any other thread.
     */
    public static volatile boolean connected;
    private static boolean registered;

    public static synchronized void init() {
        if (registered) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Seeds the flag so it is right before the first callback arrives.
        connected = manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected();
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connected = true;
            }

            @Override
            public void onLost(Network network) {
                connected = false;
            }
        });
        registered = true;
    }
}
