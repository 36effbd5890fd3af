// Stand-in for VideoSource of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.playback2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.playback2;

public class VideoSource {
    public VideoSource() {
    }
}
