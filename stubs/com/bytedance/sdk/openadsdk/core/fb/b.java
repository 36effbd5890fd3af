// Stand-in for b of the ad SDK (package com.bytedance.sdk.openadsdk.core.fb), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.fb;

public interface b {
    static String[] vf(boolean p0) {
        return null;
    }
    static Object vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
}
