// Stand-in for AdReportHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.playback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.playback;

public class AdReportHelper {
    public AdReportHelper() {
    }
}
