// Stand-in for RewardJointEndCardFrameLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.endcard.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.endcard.layout;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardJointEndCardFrameLayout {
    public RewardJointEndCardFrameLayout() {
    }
    public RewardJointEndCardFrameLayout(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1) {
    }
    public RewardJointEndCardFrameLayout(RewardControllerBase.RewardControllerBaseActivity p0, AdSession.AdSlotHolder p1) {
    }
    public RewardJointEndCardFrameLayout(Activity p0, AdSession.AdSlotHolder p1) {
    }
    public RewardJointEndCardFrameLayout(Activity p0, AdModel p1) {
    }
    public RewardJointEndCardFrameLayout(Activity p0, BaseAdHandler.BaseAdHandlerAdModel p1) {
    }
}
