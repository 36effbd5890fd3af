// Stand-in for n of the ad SDK (package com.ss.android.vf.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.s;

import org.json.JSONObject;

public class n {
    public n() {
    }
    public JSONObject vf() {
        return null;
    }
}
