// Stand-in for s_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class s_2 {
    public s_2() {
    }
    public static com.bytedance.sdk.component.qv.vf.s vf() {
        return null;
    }
}
