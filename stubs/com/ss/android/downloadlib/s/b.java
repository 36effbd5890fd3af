// Stand-in for b of the ad SDK (package com.ss.android.downloadlib.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib.s;

import android.net.Uri;

public interface b {
    static Object vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
    static boolean vf(Uri p0) {
        return false;
    }
    public static class bVf {
        public bVf() {
        }
        public Object x() {
            return null;
        }
    }
}
