// Stand-in for NetworkMonitor of the ad SDK (package com.kwad.sdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core;

public class NetworkMonitor {
    public static com.kwad.sdk.core.NetworkMonitor.NetworkState NetworkState;
    public NetworkMonitor() {
    }
    public static com.kwad.sdk.core.NetworkMonitor.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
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
