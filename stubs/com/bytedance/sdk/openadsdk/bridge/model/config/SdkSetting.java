// Stand-in for SdkSetting of the ad SDK (package com.bytedance.sdk.openadsdk.bridge.model.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge.model.config;

public class SdkSetting {
    public SdkSetting() {
    }
    public boolean isDebugSwitchEnabled() {
        return false;
    }
}
