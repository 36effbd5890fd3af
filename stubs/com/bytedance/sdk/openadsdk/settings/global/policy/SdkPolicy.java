// Stand-in for SdkPolicy of the ad SDK (package com.bytedance.sdk.openadsdk.settings.global.policy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.settings.global.policy;

public class SdkPolicy {
    public SdkPolicy() {
    }
    public boolean isAllowed() {
        return false;
    }
}
