// Stand-in for DrawItem of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.draw), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class DrawItem {
    private boolean vHalfScreen;
    public DrawItem() {
    }
    public AdModel getAdModel() {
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
    public void setHalfScreen(boolean p0) {
        this.vHalfScreen = p0;
    }
}
