// Stand-in for RewardDialog of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.view;

import android.app.Activity;
import android.app.Dialog;
import com.bytedance.sdk.openadsdk.core.widget.AdInteraction;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardDialog {
    public RewardDialog() {
    }
    public RewardDialog(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1, Object p2) {
    }
    public RewardDialog(RewardControllerBase.RewardControllerBaseActivity p0, AdSession.AdSlotHolder p1, Object p2) {
    }
    public RewardDialog(Activity p0, AdSession.AdSlotHolder p1, Object p2) {
    }
    public RewardDialog(Activity p0, AdModel p1, Object p2) {
    }
    public RewardDialog(Activity p0, BaseAdHandler.BaseAdHandlerAdModel p1, Object p2) {
    }
    public void dismiss() {
    }
    public void setEndCard(AdInteraction p0) {
    }
    public void show() {
    }
    public static class RewardDialogListener {
        public RewardDialogListener() {
        }
        public void onCancel(Dialog p0) {
        }
        public void onConfirm(Dialog p0) {
        }
    }
}
