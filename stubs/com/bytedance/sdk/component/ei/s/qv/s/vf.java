// Stand-in for vf of the ad SDK (package com.bytedance.sdk.component.ei.s.qv.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.qv.s;

public interface vf {
    static com.bytedance.sdk.component.ei.s.qv.s.vf m() {
        return null;
    }
    default com.ss.android.vf.vf.cy.qv.qvS s() {
        return null;
    }
}
