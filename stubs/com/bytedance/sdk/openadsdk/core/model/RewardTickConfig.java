// Stand-in for RewardTickConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.model;

import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;

public class RewardTickConfig {
    public RewardTickConfig() {
    }
    public static boolean isTickEnabled(RewardControllerBase.RewardControllerBaseAdModel p0) {
        return false;
    }
}
