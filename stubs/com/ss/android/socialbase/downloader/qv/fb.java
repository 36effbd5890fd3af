// Stand-in for fb of the ad SDK (package com.ss.android.socialbase.downloader.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.downloader.qv;

import org.json.JSONObject;

public class fb {
    public fb() {
    }
    public JSONObject vf() {
        return null;
    }
}
