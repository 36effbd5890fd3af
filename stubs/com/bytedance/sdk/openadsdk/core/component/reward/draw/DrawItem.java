// Stand-in for DrawItem of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.draw), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

import android.app.Activity;
import android.content.Context;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class DrawItem {
    private Object itemCallback;
    private boolean halfScreen;
    public DrawItem() {
    }
    public DrawItem(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1, Object p2, boolean p3, boolean p4) {
    }
    public DrawItem(RewardControllerBase.RewardControllerBaseActivity p0, AdModel p1, Object p2, boolean p3, boolean p4) {
    }
    public DrawItem(Context p0, AdSession.AdSlotHolder p1, Object p2, boolean p3, boolean p4) {
    }
    public DrawItem(Context p0, AdModel p1, Object p2, boolean p3, boolean p4) {
    }
    public DrawItem(RewardControllerBase.RewardControllerBaseActivity p0, AdSession.AdSlotHolder p1, Object p2, boolean p3, boolean p4) {
    }
    public DrawItem(Activity p0, BaseAdHandler.BaseAdHandlerAdModel p1, String p2, boolean p3, boolean p4) {
    }
    public com.bytedance.sdk.openadsdk.core.config.AdModel getAdModel() {
        return null;
    }
    public int getTickSeconds() {
        return 0;
    }
    public VideoModel getVideoModel() {
        return null;
    }
    public static void preload() {
    }
    public void release() {
    }
    public void setHalfScreen(boolean halfScreen) {
        this.halfScreen = halfScreen;
    }
    public void setItemCallback(Object itemCallback) {
        this.itemCallback = itemCallback;
    }
}
