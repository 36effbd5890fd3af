// Stand-in for AdTemplate2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.s;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.component.splash.TsView;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.video.render.BaseVideoRenderer;
import com.bytedance.sdk.openadsdk.core.visibility.report.ExposureReporter;

public class AdTemplate2 {
    private Object vDislikeView;
    public AdTemplate2() {
    }
    public AdTemplate2(Context p0, AdModel p1, String p2, int p3) {
    }
    public AdTemplate2(RewardControllerBase.RewardControllerBaseActivity p0, AdModel p1, String p2, int p3) {
    }
    public AdTemplate2(Activity p0, AdSession.AdSlotHolder p1, Object p2, int p3) {
    }
    public AdTemplate2(Activity p0, AdModel p1, Object p2, int p3) {
    }
    public AdTemplate2(Activity p0, BaseAdHandler.BaseAdHandlerAdModel p1, Object p2, int p3) {
    }
    public void attach(Object p0, PlayableCloseEvent p1) {
    }
    public void dispatch(View p0, PlayableCloseEvent p1) {
    }
    public ExposureReporter get(Class p0) {
        return null;
    }
    public BaseVideoRenderer getComponent(Class p0) {
        return null;
    }
    public ExposureReporter getPlugin(Class p0) {
        return null;
    }
    public void onAdClick(View p0, PlayableCloseEvent p1) {
    }
    public void onClick(TsView p0) {
    }
    public void setDislikeView(Object p0) {
        this.vDislikeView = p0;
    }
}
