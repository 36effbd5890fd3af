// Stand-in for uv of the ad SDK (package com.bytedance.sdk.openadsdk.pa), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.pa;

public interface uv {
    static boolean s(String p0) {
        return false;
    }
    static void vf(Runnable p0) {
    }
    static void vf(Object p0) {
    }
    default com.ss.android.s.vf.vf.vf.vfVf vf() {
        return null;
    }
}
