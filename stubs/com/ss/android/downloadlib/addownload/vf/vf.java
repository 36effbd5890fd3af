// Stand-in for vf of the ad SDK (package com.ss.android.downloadlib.addownload.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib.addownload.vf;

public interface vf {
    static com.ss.android.downloadlib.addownload.vf.vf.vfVf vf() {
        return new vfVf();
    }
    public static class vfVf {
        public vfVf() {
        }
        public boolean vf(android.app.Activity p0, boolean p1, com.ss.android.downloadlib.addownload.vf.vf.vf_2 p2) {
            return false;
        }
    }
    public static class vf_2 {
        public vf_2() {
        }
        public void vf() {
        }
    }
}
