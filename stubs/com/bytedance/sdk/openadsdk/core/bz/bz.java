// Stand-in for bz of the ad SDK (package com.bytedance.sdk.openadsdk.core.bz), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.bz;

public class bz {
    public bz() {
    }
    public static Object m(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
}
