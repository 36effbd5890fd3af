// Stand-in for RewardCacheInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

public class RewardCacheInfo {
    public RewardCacheInfo() {
    }
    public static Boolean get(boolean p0) {
        return null;
    }
}
