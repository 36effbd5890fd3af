// Stand-in for x of the ad SDK (package com.bytedance.sdk.openadsdk.kk.m.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.kk.m.s;

public class x {
    public x() {
    }
}
