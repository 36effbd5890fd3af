// Stand-in for hp of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class hp {
    public hp() {
    }
    public static boolean b(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return false;
    }
    public static String ei(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
}
