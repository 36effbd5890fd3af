// Stand-in for x of the ad SDK (package com.ss.android.downloadlib.addownload.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib.addownload.s;

public class x {
    public x() {
    }
    public static com.ss.android.downloadlib.addownload.s.x.xVf vf() {
        return null;
    }
    public static class xVf {
        public xVf() {
        }
    }
}
