// Stand-in for LoopPlayChecker of the ad SDK (package com.bytedance.sdk.openadsdk.loop), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.loop;

public class LoopPlayChecker {
    public LoopPlayChecker() {
    }
    public static boolean vf(Object p0) {
        return false;
    }
}
