// Stand-in for AdSlot2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.adcache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.adcache;

public class AdSlot2 {
    public AdSlot2() {
    }
}
