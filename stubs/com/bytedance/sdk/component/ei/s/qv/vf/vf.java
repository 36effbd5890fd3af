// Stand-in for vf of the ad SDK (package com.bytedance.sdk.component.ei.s.qv.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.qv.vf;

public interface vf {
    static com.bytedance.sdk.component.ei.vf.s qv(String p0) {
        return null;
    }
    default void s(byte p0) {
    }
    default void vf(byte p0) {
    }
}
