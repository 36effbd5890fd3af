// Stand-in for SwiperItem of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.swiper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.swiper;

import android.app.Activity;
import android.content.Context;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.AdModel;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawItem;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class SwiperItem extends DrawItem {
    private Object listener;
    public SwiperItem() {
    }
    public SwiperItem(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1, Object p2, boolean p3, boolean p4) {
    }
    public SwiperItem(RewardControllerBase.RewardControllerBaseActivity p0, AdSlotHolder p1, Object p2, boolean p3, boolean p4) {
    }
    public SwiperItem(Context p0, AdSession.AdSlotHolder p1, Object p2, boolean p3, boolean p4) {
    }
    public SwiperItem(Context p0, AdSlotHolder p1, Object p2, boolean p3, boolean p4) {
    }
    public SwiperItem(RewardControllerBase.RewardControllerBaseActivity p0, AdSession.AdSlotHolder p1, Object p2, boolean p3, boolean p4) {
    }
    public SwiperItem(Activity p0, AdModel p1, Object p2, boolean p3, boolean p4) {
    }
    public SwiperItem(Activity p0, BaseAdHandler.BaseAdHandlerAdModel p1, Object p2, boolean p3, boolean p4) {
    }
    public SwiperItem(Activity p0, AdSlotHolder p1, Object p2, boolean p3, boolean p4) {
    }
    public void setListener(Object listener) {
        this.listener = listener;
    }
}
