// Stand-in for bz_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class bz_2 {
    public static int cy_3;
    public static com.bytedance.sdk.openadsdk.core.bz_2.bz_2S_3 s_3;
    public bz_2() {
    }
    public static class bz_2S_3 {
        public bz_2S_3() {
        }
        public boolean get() {
            return false;
        }
    }
}
