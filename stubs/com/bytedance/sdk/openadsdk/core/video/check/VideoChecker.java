// Stand-in for VideoChecker of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.check), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.check;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class VideoChecker {
    public VideoChecker() {
    }
    public static boolean hasVideo(AdSlotHolder p0) {
        return false;
    }
}
