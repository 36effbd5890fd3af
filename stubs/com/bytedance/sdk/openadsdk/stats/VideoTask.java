// Stand-in for VideoTask of the ad SDK (package com.bytedance.sdk.openadsdk.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.stats;

public class VideoTask {
    public VideoTask() {
    }
}
