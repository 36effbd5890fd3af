// Stand-in for m of the ad SDK (package com.bytedance.sdk.component.ei.s.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.m;

public interface m {
    static void m(String p0, com.bytedance.sdk.component.ei.vf.cy p1) {
    }
}
