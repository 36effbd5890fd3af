// Stand-in for NetworkProfile of the ad SDK (package com.bytedance.sdk.openadsdk.config.network.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.config.network.model;

public class NetworkProfile {
    public NetworkProfile() {
    }
    public boolean isCellularEnabled() {
        return false;
    }
    public boolean isMobileDataAllowed() {
        return false;
    }
    public boolean isWifiEnabled() {
        return false;
    }
}
