// Stand-in for hs of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

public class hs {
    public hs() {
    }
    public static String fc(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
    public static void m() {
    }
    public static int n(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return 0;
    }
    public static CharSequence q(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
    public static String s(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
    public static Object v(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
    public static long x(String p0) {
        return 0;
    }
}
