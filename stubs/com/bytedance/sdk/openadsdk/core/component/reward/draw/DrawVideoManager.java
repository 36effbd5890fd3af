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
    public void setActive(boolean active) {
        this.active = active;
    }
    public void setHalfScreen(boolean halfScreen) {
        this.halfScreen = halfScreen;
    }
    public void setPlaybackCallback(Object playbackCallback) {
        this.playbackCallback = playbackCallback;
    }
}
