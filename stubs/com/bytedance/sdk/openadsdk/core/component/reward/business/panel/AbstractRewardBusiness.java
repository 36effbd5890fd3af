// Stand-in for AbstractRewardBusiness of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.business.panel), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.business.panel;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.result.Result;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

public class AbstractRewardBusiness {
    private String vUserId;
    private String vScene;
    private String vExtraData;
    private RewardCallback vCallback;
    public Activity activity;
    public Object extraInfo;
    public CharSequence primaryText;
    public CharSequence secondaryText;
    public Object titleStyle;
    public AbstractRewardBusiness() {
    }
    public AbstractRewardBusiness(Activity p0, AdModel p1) {
    }
    public AbstractRewardBusiness(Activity p0, AdModel p1, TemplateInfo p2) {
    }
    public void dismiss() {
    }
    public String getContent() {
        return null;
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
    public void onRetryFailed() {
    }
    public void onRetryStarted() {
    }
    public void pause() {
    }
    public void resume() {
    }
    public AbstractRewardBusiness setCallback(RewardCallback p0) {
        this.vCallback = p0;
        return this;
    }
    public void setExtraData(String p0) {
        this.vExtraData = p0;
    }
    public void setScene(String p0) {
        this.vScene = p0;
    }
    public void setUserId(String p0) {
        this.vUserId = p0;
    }
    public Result show(RewardCallback p0) {
        return null;
    }
    public boolean show() {
        return false;
    }
    public Result showTemplateDialog(RewardCallback p0) {
        return null;
    }
}
