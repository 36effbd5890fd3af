// Stand-in for DrawVideoManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.draw), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

import android.view.View;

public class DrawVideoManager {
    private Object playbackCallback;
    private boolean halfScreen;
    private boolean active;
    public DrawVideoManager() {
    }
    public void bindView(View p0) {
    }
    public Object getReportValue() {
        return null;
    }
    public com.bykv.vk.openvk.component.video.api.model.VideoTask getVideoTask() {
        return null;
    }
    public boolean isPaused() {
        return false;
    }
    public boolean isStopped() {
        return false;
    }
    public void pauseVideo() {
    }
    public void resumeVideo() {
    }
    public void setActive(boolean p0) {
        this.active = p0;
    }
    public void setHalfScreen(boolean p0) {
        this.halfScreen = p0;
    }
    public void setPlaybackCallback(Object p0) {
        this.playbackCallback = p0;
    }
}
