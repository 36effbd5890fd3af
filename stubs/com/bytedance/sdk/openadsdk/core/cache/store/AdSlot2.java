// Stand-in for AdSlot2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.cache.store), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cache.store;

public class AdSlot2 {
    public AdSlot2() {
    }
}
