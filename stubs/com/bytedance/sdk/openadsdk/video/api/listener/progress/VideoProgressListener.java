// Stand-in for VideoProgressListener of the ad SDK (package com.bytedance.sdk.openadsdk.video.api.listener.progress), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.video.api.listener.progress;

public class VideoProgressListener {
    public VideoProgressListener() {
    }
    public String getVideoUrl() {
        return null;
    }
    public void onCacheResult(int p0, int p1) {
    }
    public void onPlayRequest() {
    }
    public void onVideoBuffer(long p0, int p1, int p2) {
    }
    public void onVideoComplete() {
    }
    public void onVideoContinue(long p0) {
    }
    public void onVideoError(long p0) {
    }
    public void onVideoPause(long p0) {
    }
    public void onVideoStart() {
    }
}
