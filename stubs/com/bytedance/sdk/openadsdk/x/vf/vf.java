// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.x.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.x.vf;

import org.json.JSONObject;

public interface vf {
    void vf(JSONObject p0) throws org.json.JSONException;
}
