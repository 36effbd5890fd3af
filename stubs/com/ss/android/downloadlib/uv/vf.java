// Stand-in for vf of the ad SDK (package com.ss.android.downloadlib.uv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib.uv;

public interface vf {
    static void vf() {
    }
}
