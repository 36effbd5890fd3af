// Stand-in for LiveRewardLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class LiveRewardLayout extends RewardVideoLayout {
    private boolean fullScreen;
    public LiveRewardLayout() {
    }
    public LiveRewardLayout(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1, boolean p2) {
    }
    public LiveRewardLayout(RewardControllerBase.RewardControllerBaseActivity p0, AdSession.AdSlotHolder p1, boolean p2) {
    }
    public LiveRewardLayout(Activity p0, AdSession.AdSlotHolder p1, boolean p2) {
    }
    public LiveRewardLayout(Activity p0, AdModel p1, boolean p2) {
    }
    public LiveRewardLayout(Activity p0, BaseAdHandler.BaseAdHandlerAdModel p1, boolean p2) {
    }
    public void hideLoading() {
    }
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
    public void showLoading() {
    }
}
