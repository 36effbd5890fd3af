// Stand-in for if__2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class if__2 {
    public if__2() {
    }
    public static Object getContext() {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.if__2.S s() {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.if__2.Vf vf() {
        return null;
    }
    public static class S {
        public S() {
        }
    }
    public static class Vf {
        public Vf() {
        }
    }
}
