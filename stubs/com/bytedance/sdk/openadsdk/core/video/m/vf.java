// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.m;

public interface vf {
    static boolean vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return false;
    }
    static void vf(String p0, com.bytedance.sdk.openadsdk.core.config.yr p1, long p2) {
    }
}
