// Stand-in for VideoRewardLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class VideoRewardLayout {
    public VideoRewardLayout() {
    }
    public VideoRewardLayout(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1, boolean p2) {
    }
    public VideoRewardLayout(RewardControllerBase.RewardControllerBaseActivity p0, AdSession.AdSlotHolder p1, boolean p2) {
    }
    public VideoRewardLayout(Activity p0, AdSession.AdSlotHolder p1, boolean p2) {
    }
    public VideoRewardLayout(Activity p0, AdModel p1, boolean p2) {
    }
    public VideoRewardLayout(Activity p0, BaseAdHandler.BaseAdHandlerAdModel p1, boolean p2) {
    }
}
