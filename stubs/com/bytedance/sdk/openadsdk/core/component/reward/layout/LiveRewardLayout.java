// Stand-in for LiveRewardLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;

public class LiveRewardLayout {
    private boolean vFullScreen;
    public LiveRewardLayout() {
    }
    public LiveRewardLayout(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1, boolean p2) {
    }
    public void hideLoading() {
    }
    public void setFullScreen(boolean p0) {
        this.vFullScreen = p0;
    }
    public void showLoading() {
    }
}
