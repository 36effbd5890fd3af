// Stand-in for m of the ad SDK (package com.bytedance.sdk.component.ei.s.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.vf.vf;

public interface m {
    static String s(String p0) {
        return null;
    }
    static String vf(String p0) {
        return null;
    }
}
