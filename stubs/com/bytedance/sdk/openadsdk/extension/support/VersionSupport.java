// Stand-in for VersionSupport of the ad SDK (package com.bytedance.sdk.openadsdk.extension.support), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.extension.support;

public class VersionSupport {
    public VersionSupport() {
    }
    public static boolean isSupported(int p0) {
        return false;
    }
}
