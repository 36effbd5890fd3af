// Stand-in for StatsCache of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

public class StatsCache {
    public StatsCache() {
    }
    public static void countActivePages() {
    }
    public static void endPage(String p0) {
    }
    public static StatsCache getInstance() {
        return null;
    }
    public static void startPage(String p0) {
    }
}
