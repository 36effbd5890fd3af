// Stand-in for m of the ad SDK (package com.ss.android.socialbase.downloader.uv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.downloader.uv;

import org.json.JSONObject;

public interface m {
    default Object b() {
        return null;
    }
    default String g() {
        return null;
    }
    default int uv() {
        return 0;
    }
}
