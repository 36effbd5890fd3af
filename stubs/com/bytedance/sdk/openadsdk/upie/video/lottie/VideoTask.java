// Stand-in for VideoTask of the ad SDK (package com.bytedance.sdk.openadsdk.upie.video.lottie), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.upie.video.lottie;

public class VideoTask {
    public VideoTask() {
    }
}
