// Stand-in for VideoPlayer of the ad SDK (package com.bytedance.sdk.openadsdk.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.stats;

public class VideoPlayer {
    public VideoPlayer() {
    }
}
