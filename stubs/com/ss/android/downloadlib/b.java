// Stand-in for b of the ad SDK (package com.ss.android.downloadlib), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib;

import android.content.Context;

public interface b {
    static com.ss.android.downloadlib.b.bVf vf(Context p0) {
        return null;
    }
    public static class bVf {
        public bVf() {
        }
    }
}
