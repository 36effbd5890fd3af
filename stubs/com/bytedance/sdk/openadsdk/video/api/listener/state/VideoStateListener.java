// Stand-in for VideoStateListener of the ad SDK (package com.bytedance.sdk.openadsdk.video.api.listener.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.video.api.listener.state;

import com.bytedance.sdk.openadsdk.core.component.video.NativeVideoRenderer;

public class VideoStateListener {
    public VideoStateListener() {
    }
    public void onPause(NativeVideoRenderer p0) {
    }
    public void onProgressUpdate(long p0, long p1) {
    }
    public void onResume(NativeVideoRenderer p0) {
    }
    public void onVideoComplete(NativeVideoRenderer p0) {
    }
    public void onVideoError(int p0, int p1) {
    }
    public void onVideoPause(NativeVideoRenderer p0) {
    }
    public void onVideoStart(NativeVideoRenderer p0) {
    }
}
