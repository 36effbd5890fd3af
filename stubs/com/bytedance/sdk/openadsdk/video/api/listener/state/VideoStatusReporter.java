// Stand-in for VideoStatusReporter of the ad SDK (package com.bytedance.sdk.openadsdk.video.api.listener.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.video.api.listener.state;

public class VideoStatusReporter {
    public VideoStatusReporter() {
    }
    public void onCountdown(int p0) {
    }
}
