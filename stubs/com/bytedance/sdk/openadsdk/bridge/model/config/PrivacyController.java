// Stand-in for PrivacyController of the ad SDK (package com.bytedance.sdk.openadsdk.bridge.model.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge.model.config;

public class PrivacyController {
    public PrivacyController() {
    }
    public boolean allowsAppList() {
        return false;
    }
    public boolean allowsDeviceId() {
        return false;
    }
    public boolean allowsLocation() {
        return false;
    }
    public boolean allowsPhoneState() {
        return false;
    }
    public boolean allowsStorage() {
        return false;
    }
    public boolean allowsWifiState() {
        return false;
    }
    public String getDeviceId() {
        return null;
    }
}
