// Stand-in for SdkFeatureFlags of the ad SDK (package com.bytedance.sdk.openadsdk.core.limit), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.limit;

public class SdkFeatureFlags {
    public SdkFeatureFlags() {
    }
    public static SdkFeatureFlags getInstance() {
        return null;
    }
    public static String getValue() {
        return null;
    }
    public static boolean isAllowed(String p0) {
        return false;
    }
    public static boolean isEnabled() {
        return false;
    }
}
