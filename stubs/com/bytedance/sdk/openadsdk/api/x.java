// Stand-in for x of the ad SDK (package com.bytedance.sdk.openadsdk.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api;

public class x {
    public x() {
    }
    public static void vf(Exception p0) {
    }
}
