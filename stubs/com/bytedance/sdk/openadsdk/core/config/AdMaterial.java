// Stand-in for AdMaterial of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class AdMaterial {
    public AdMaterial() {
    }
    public boolean isValid() {
        return false;
    }
}
