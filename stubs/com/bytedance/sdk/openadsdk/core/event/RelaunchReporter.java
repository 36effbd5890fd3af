// Stand-in for RelaunchReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

public class RelaunchReporter {
    public RelaunchReporter() {
    }
    public static void report(long p0, String p1, String p2) {
    }
}
