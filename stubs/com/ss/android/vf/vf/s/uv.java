// Stand-in for uv of the ad SDK (package com.ss.android.vf.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.s;

public interface uv {
    void s(com.ss.android.vf.vf.cy.qv p0);
    void vf(com.ss.android.vf.vf.cy.qv p0);
}
