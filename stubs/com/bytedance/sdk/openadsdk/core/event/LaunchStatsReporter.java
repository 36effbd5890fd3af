// Stand-in for LaunchStatsReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class LaunchStatsReporter {
    public LaunchStatsReporter() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
