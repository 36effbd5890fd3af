// Stand-in for s_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.live), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live;

public class s_2 {
    public s_2() {
    }
    public static com.bytedance.sdk.openadsdk.core.live.s_2.s_2Vf vf() {
        return null;
    }
    public static class s_2Vf {
        public s_2Vf() {
        }
    }
}
