// Stand-in for m of the ad SDK (package com.ss.android.socialbase.downloader.downloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

public interface m {
    static void vf(Context p0) {
    }
    static com.ss.android.socialbase.downloader.downloader.m.mZg zg() {
        return null;
    }
    public static class mZg {
        public mZg() {
        }
    }
}
