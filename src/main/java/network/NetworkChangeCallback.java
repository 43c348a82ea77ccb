/*
 * Network callback that logs each network that becomes available or is lost, under the "network"
 * tag and with the context's package name in the message. It reacts only after it is registered
 * with ConnectivityManager, and the networks it sees depend on the request used for that
 * registration.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.apple.net.utils.LogUtil;

/**
 * Logs when a Wi-Fi or cellular network comes up or goes away.
 */
public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    private final Context context;

    public NetworkChangeCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAvailable(Network network) {
        LogUtil.log("network", "available " + network + " in " + context.getPackageName());
    }

    @Override
    public void onLost(Network network) {
        LogUtil.log("network", "lost " + network + " in " + context.getPackageName());
    }
}
