// Stand-in for AdTypeProvider of the ad SDK (package com.bytedance.sdk.openadsdk.adtype), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.adtype;

public class AdTypeProvider {
    public AdTypeProvider() {
    }
    public AdType getAdType() {
        return null;
    }
    public boolean isAvailable() {
        return false;
    }
    public boolean isEnabled() {
        return false;
    }
}
