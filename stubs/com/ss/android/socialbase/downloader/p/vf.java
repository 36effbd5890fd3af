// Stand-in for vf of the ad SDK (package com.ss.android.socialbase.downloader.p), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.downloader.p;

import org.json.JSONObject;

public interface vf {
    static Object vf(JSONObject p0) {
        return null;
    }
}
