// Stand-in for RewardVideoLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardVideoLayout extends RewardLayout {
    private int topVisibility;
    private int coverVisibility;
    private int bottomVisibility;
    public RewardVideoLayout() {
    }
    public RewardVideoLayout(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1, boolean p2) {
    }
    public RewardVideoLayout(RewardControllerBase.RewardControllerBaseActivity p0, AdSession.AdSlotHolder p1, boolean p2) {
    }
    public RewardVideoLayout(Activity p0, AdSession.AdSlotHolder p1, boolean p2) {
    }
    public RewardVideoLayout(Activity p0, AdModel p1, boolean p2) {
    }
    public RewardVideoLayout(Activity p0, BaseAdHandler.BaseAdHandlerAdModel p1, boolean p2) {
    }
    public void setBottomVisibility(int bottomVisibility) {
        this.bottomVisibility = bottomVisibility;
    }
    public void setCoverVisibility(int coverVisibility) {
        this.coverVisibility = coverVisibility;
    }
    public void setTopVisibility(int topVisibility) {
        this.topVisibility = topVisibility;
    }
    public static Object updateProgress(int p0, int p1) {
        return null;
    }
}
