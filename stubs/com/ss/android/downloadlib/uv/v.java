// Stand-in for v of the ad SDK (package com.ss.android.downloadlib.uv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib.uv;

public interface v {
    static com.ss.android.downloadlib.addownload.s.uv vf(String p0) {
        return null;
    }
}
