// Stand-in for VersionUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.abi), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.abi;

public class VersionUtils {
    public VersionUtils() {
    }
    public static boolean isAtLeastLollipop() {
        return false;
    }
    public static boolean isAtLeastMarshmallow() {
        return false;
    }
}
