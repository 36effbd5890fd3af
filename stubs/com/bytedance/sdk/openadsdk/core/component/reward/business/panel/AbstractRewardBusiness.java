// Stand-in for AbstractRewardBusiness of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.business.panel), which no registry serves:
// the reward panels' base popup, holding the texts, user, scene and callback handed to it.
package com.bytedance.sdk.openadsdk.core.component.reward.business.panel;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.BasePopup;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.result.Result;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

public abstract class AbstractRewardBusiness extends BasePopup {
    private String userId;
    private String vScene;
    private String extraData;
    private RewardCallback vCallback;
    private boolean paused;
    public Object extraInfo;
    public String primaryText;
    public String secondaryText;
    public AdModel titleStyle;
    public AbstractRewardBusiness(Activity activity, AdModel titleStyle) {
        super(activity, titleStyle);
        this.titleStyle = titleStyle;
    }
    public AbstractRewardBusiness(Activity activity, AdModel titleStyle, TemplateInfo p2) {
        super(activity, titleStyle, p2);
        this.titleStyle = titleStyle;
    }
    public String getContent() {
        return null;
    }
    @Override
    public String buildJson() {
        return getContent();
    }
    public boolean isValid() {
        return false;
    }
    public void onRetryFailed() {
    }
    public void onRetryStarted() {
    }
    public void pause() {
        paused = true;
    }
    public void resume() {
        paused = false;
    }
    public AbstractRewardBusiness setCallback(RewardCallback callback) {
        this.vCallback = callback;
        return this;
    }
    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
    public void setScene(String scene) {
        this.vScene = scene;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public Result show(RewardCallback p0) {
        return showTemplateDialog(p0);
    }
    public boolean show() {
        return show(vCallback).isSuccess();
    }
    public Result showTemplateDialog(RewardCallback p0) {
        return new Result(showDialog(p0));
    }
}
