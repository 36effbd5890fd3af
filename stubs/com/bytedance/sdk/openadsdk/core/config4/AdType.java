// Stand-in for AdType of the ad SDK (package com.bytedance.sdk.openadsdk.core.config4), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config4;

public class AdType {
    public AdType() {
    }
}
