// Stand-in for bj of the ad SDK (package com.ss.android.socialbase.downloader.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.downloader.qv;

import android.content.Intent;

public class bj {
    public bj() {
    }
    public boolean vf(Intent p0) {
        return false;
    }
}
