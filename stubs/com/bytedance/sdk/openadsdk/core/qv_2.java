// Stand-in for qv_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class qv_2 {
    public qv_2() {
    }
    public static com.bytedance.sdk.openadsdk.core.qv_2.Vf vf() {
        return null;
    }
    public static class Vf {
        public Vf() {
        }
    }
}
