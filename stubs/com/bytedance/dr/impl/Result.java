// Stand-in for Result of the ad SDK (package com.bytedance.dr.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.dr.impl;

import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import org.json.JSONObject;

public class Result {
    public boolean adBundle;
    public Object id;
    public Result() {
    }
    public AdResponse.Result fromJson(JSONObject p0) {
        return null;
    }
}
