// Stand-in for vf_2 of the ad SDK (package com.ss.android.s.vf.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf.vf;

public class vf_2 {
    public vf_2() {
    }
}
