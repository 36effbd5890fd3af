// Stand-in for RewardDialogBase of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import org.json.JSONObject;

public class RewardDialogBase {
    private com.bytedance.sdk.openadsdk.core.widget.DialogBuilder vTransparentBackground;
    private String vTemplateJson;
    private Object vSubtitle;
    private Object vEnabled;
    private boolean vCount;
    private Object vButtonText;
    public Activity activity;
    public AdModel adModel;
    public Object amount;
    public boolean amountVisible;
    public Object buttonLabel;
    public CharSequence buttonText;
    public boolean count;
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.DialogBuilder dialogBuilder;
    public boolean enabled;
    public Object extraParams;
    public Object extras;
    public boolean fallback;
    public RewardCallback rewardCallback;
    public RewardDialogBase.RewardDialogBaseRewardItem rewardItem;
    public boolean skipEnabled;
    public String subtitle;
    public RewardDialogBase() {
    }
    public RewardDialogBase(Activity p0, AdModel p1, TemplateInfo p2) {
    }
    public RewardDialogBase(Activity p0, AdModel p1) {
    }
    public RewardDialogBase(Activity p0, RewardDialogBase.AdModel p1, TemplateInfo p2) {
    }
    public RewardDialogBase(Activity p0, RewardDialogBase.AdModel p1) {
    }
    public void addExtras(Object p0) {
    }
    public String buildJson() {
        return null;
    }
    public boolean canShow() {
        return false;
    }
    public void dismiss() {
    }
    public float getAspectRatio() {
        return 0;
    }
    public String getContent() {
        return null;
    }
    public int getDialogType() {
        return 0;
    }
    public String getTemplateJson() {
        return vTemplateJson;
    }
    public int getType() {
        return 0;
    }
    public float getWidthRatio() {
        return 0;
    }
    public boolean isShowing() {
        return false;
    }
    public boolean isValid() {
        return false;
    }
    public void notifyFinish(RewardCallback p0) {
    }
    public BasePopup.Result2 render(RewardCallback p0) {
        return null;
    }
    public void setButtonText(Object p0) {
        this.vButtonText = p0;
    }
    public void setCount(boolean p0) {
        this.vCount = p0;
    }
    public void setEnabled(Object p0) {
        this.vEnabled = p0;
    }
    public void setSubtitle(Object p0) {
        this.vSubtitle = p0;
    }
    public void setTemplateJson(String p0) {
        this.vTemplateJson = p0;
    }
    public void setTransparentBackground(com.bytedance.sdk.openadsdk.core.widget.DialogBuilder p0) {
        this.vTransparentBackground = p0;
    }
    public Result2 showDialog(RewardCallback p0) {
        return null;
    }
    public Result2 showTemplateDialog(RewardCallback p0) {
        return null;
    }
    public static class AdModel {
        public AdModel() {
        }
    }
    public static class RewardDialogBaseAdModel {
        public RewardDialogBaseAdModel() {
        }
    }
    public static class RewardDialogBaseRewardItem {
        private boolean vSelected;
        public RewardDialogBaseRewardItem() {
        }
        public JSONObject getRawJson() {
            return null;
        }
        public boolean isSelected() {
            return vSelected;
        }
        public void setSelected(boolean p0) {
            this.vSelected = p0;
        }
    }
}
