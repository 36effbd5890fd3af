// Stand-in for StatsReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.stats;

public class StatsReporter {
    public StatsReporter() {
    }
    public static StatsReporter getInstance() {
        return null;
    }
    public static void report(Object p0, String p1) {
    }
}
