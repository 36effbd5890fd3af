// Stand-in for qv of the ad SDK (package com.ss.android.vf.vf.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.m;

public class qv {
    public qv() {
    }
}
