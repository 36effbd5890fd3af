// Stand-in for RewardCacheInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public class RewardCacheInfo {
    public RewardCacheInfo() {
    }
    public static SdkContext.SdkContextGet get(boolean p0) {
        return null;
    }
}
