// Stand-in for NetworkMonitor of the ad SDK (package com.kwad.sdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core;

import android.content.Context;

public class NetworkMonitor {
    public static com.kwad.sdk.core.NetworkMonitor.NetworkState NetworkState;
    public NetworkMonitor() {
    }
    public static com.kwad.sdk.core.NetworkMonitor getInstance() {
        return null;
    }
    public static void registerListener(Object p0, com.kwad.sdk.core.NetworkMonitor.NetworkListener p1) {
    }
    public static void registerListener(Context p0, com.kwad.sdk.core.NetworkMonitor.NetworkListener p1) {
    }
    public interface NetworkListener {
        void onNetworkChanged(com.kwad.sdk.core.NetworkMonitor.NetworkState p0);
    }
    public static class NetworkState {
        public Object NETWORK_MOBILE;
        public boolean NETWORK_WIFI;
        public NetworkState() {
        }
    }
}
