// Stand-in for b of the ad SDK (package com.bytedance.sdk.openadsdk.core.fc.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.fc.m;

public interface b {
    static Object vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
}
