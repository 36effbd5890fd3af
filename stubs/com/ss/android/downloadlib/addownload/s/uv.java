// Stand-in for uv of the ad SDK (package com.ss.android.downloadlib.addownload.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib.addownload.s;

public interface uv {
    default Object vf() {
        return null;
    }
}
