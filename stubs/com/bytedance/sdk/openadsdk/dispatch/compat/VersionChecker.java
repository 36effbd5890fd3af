// Stand-in for VersionChecker of the ad SDK (package com.bytedance.sdk.openadsdk.dispatch.compat), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.dispatch.compat;

public class VersionChecker {
    public VersionChecker() {
    }
    public static boolean isSupported(String p0) {
        return false;
    }
}
