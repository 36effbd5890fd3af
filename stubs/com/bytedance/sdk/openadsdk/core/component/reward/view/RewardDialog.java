// Stand-in for RewardDialog of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.view;

import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.s.AdTemplate2;

public class RewardDialog {
    private AdTemplate2 vEndCard;
    public RewardDialog() {
    }
    public RewardDialog(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1, Object p2) {
    }
    public void dismiss() {
    }
    public void setEndCard(AdTemplate2 p0) {
        this.vEndCard = p0;
    }
    public void show() {
    }
    public static class RewardDialogListener {
        public RewardDialogListener() {
        }
    }
}
