// Stand-in for StatsCache of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class StatsCache {
    public StatsCache() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
