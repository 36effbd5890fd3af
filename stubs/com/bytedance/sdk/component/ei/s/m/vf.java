// Stand-in for vf of the ad SDK (package com.bytedance.sdk.component.ei.s.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.m;

import java.util.List;

public interface vf {
    static boolean cy(com.bytedance.sdk.component.ei.s.vf.vf.s.s p0) {
        return false;
    }
    static boolean cy(com.bytedance.sdk.component.ei.vf.s p0) {
        return false;
    }
    static boolean qv(com.bytedance.sdk.component.ei.s.vf.vf.s.s p0) {
        return false;
    }
    static boolean qv(com.bytedance.sdk.component.ei.vf.s p0) {
        return false;
    }
    static boolean vf(int p0) {
        return false;
    }
    static void vf(List p0, Object p1, String p2) {
    }
}
