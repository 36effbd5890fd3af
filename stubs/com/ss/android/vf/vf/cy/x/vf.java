// Stand-in for vf of the ad SDK (package com.ss.android.vf.vf.cy.x), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy.x;

public interface vf {
}
