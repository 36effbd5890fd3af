// Stand-in for x of the ad SDK (package com.bytedance.sdk.openadsdk.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api;

public class x {
    public x() {
    }
    public Object mb() {
        return null;
    }
    public static void vf(Exception p0) {
    }
    public static com.bytedance.sdk.openadsdk.api.x.xVf vf() {
        return null;
    }
    public static class xVf {
        public xVf() {
        }
    }
}
