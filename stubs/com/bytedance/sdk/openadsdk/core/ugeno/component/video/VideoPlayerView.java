// Stand-in for VideoPlayerView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.video;

public class VideoPlayerView extends com.bytedance.adsdk.ugeno.base.BaseWidget<android.view.View> {
    private boolean muted;
    private boolean mute;
    public VideoPlayerView(android.content.Context context) {
        super(context);
    }
    public boolean isMuted() {
        return muted;
    }
    public void pauseVideo() {
    }
    public void release() {
    }
    public void resumeVideo() {
    }
    public void setMute(boolean mute) {
        this.mute = mute;
    }
    public void setMuted(boolean muted) {
        this.muted = muted;
    }
    public void startPlay() {
    }
}
