// Stand-in for x of the ad SDK (package com.ss.android.vf.vf.cy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy;

public class x {
    public x() {
    }
    public Object mb() {
        return null;
    }
    public static com.ss.android.vf.vf.cy.x.xVf vf() {
        return null;
    }
    public static class xVf {
        public xVf() {
        }
    }
}
