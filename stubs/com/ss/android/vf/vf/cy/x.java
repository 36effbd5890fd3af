// Stand-in for x of the ad SDK (package com.ss.android.vf.vf.cy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy;

public class x {
    public x() {
    }
    public interface vf {
    }
    public static class xVf {
        public xVf() {
        }
    }
}
