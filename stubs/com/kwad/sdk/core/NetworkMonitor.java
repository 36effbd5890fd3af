// Stand-in for NetworkMonitor of the ad SDK (package com.kwad.sdk.core), which no registry serves: keeps the
// listeners registered for network changes; no change is watched here.
package com.kwad.sdk.core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    private final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public void registerListener(Context context, NetworkListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public interface NetworkListener {
        void onNetworkChanged(NetworkState state);
    }

    public enum NetworkState {
        NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE
    }
}
