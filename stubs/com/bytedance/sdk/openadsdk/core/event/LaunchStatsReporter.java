// Stand-in for LaunchStatsReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class LaunchStatsReporter {
    public LaunchStatsReporter() {
    }
    public static LaunchStatsReporter getInstance() {
        return null;
    }
    public static void reportAsync(AdSlotHolder p0, String p1, boolean p2) {
    }
}
