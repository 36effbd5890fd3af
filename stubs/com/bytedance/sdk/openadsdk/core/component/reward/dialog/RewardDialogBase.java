// Stand-in for RewardDialogBase of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.dialog), which no registry serves:
// the reward dialogs' base, the popup they render through, holding the settings handed to it.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;
import java.util.Map;

public abstract class RewardDialogBase extends BasePopup {
    public int amount;
    public boolean amountVisible;
    public int count;
    public boolean enabled;
    public boolean skipEnabled;
    public boolean fallback;
    public String buttonLabel;
    public Map<String, Object> extraParams;
    public DialogBuilder dialogBuilder;
    public RewardCallback rewardCallback;

    public RewardDialogBase(Activity activity, AdModel model, TemplateInfo item) {
        super(activity, model, item);
    }
    public RewardDialogBase(Activity activity, AdModel model) {
        super(activity, model);
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public String getContent() {
        return null;
    }
    @Override
    public String buildJson() {
        return getContent();
    }
    public float getAspectRatio() {
        return 0;
    }
    public int getDialogType() {
        return 0;
    }
    public boolean isValid() {
        return true;
    }
    public Result2 showTemplateDialog(RewardCallback callback) {
        return super.showDialog(callback);
    }
}
