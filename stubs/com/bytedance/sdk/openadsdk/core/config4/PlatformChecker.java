// Stand-in for PlatformChecker of the ad SDK (package com.bytedance.sdk.openadsdk.core.config4), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config4;

public class PlatformChecker {
    public PlatformChecker() {
    }
    public static boolean isSupported(Object p0) {
        return false;
    }
}
