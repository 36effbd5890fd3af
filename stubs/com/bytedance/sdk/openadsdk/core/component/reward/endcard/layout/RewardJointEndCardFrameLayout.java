// Stand-in for RewardJointEndCardFrameLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.endcard.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.endcard.layout;

import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;

public class RewardJointEndCardFrameLayout {
    public RewardJointEndCardFrameLayout() {
    }
    public RewardJointEndCardFrameLayout(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1) {
    }
}
