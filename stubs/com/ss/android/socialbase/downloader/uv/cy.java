// Stand-in for cy of the ad SDK (package com.ss.android.socialbase.downloader.uv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.downloader.uv;

public class cy {
    public cy() {
    }
}
