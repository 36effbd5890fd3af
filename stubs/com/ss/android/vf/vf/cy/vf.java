// Stand-in for vf of the ad SDK (package com.ss.android.vf.vf.cy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy;

public interface vf {
    public static class vf_2 {
        public vf_2() {
        }
    }
}
