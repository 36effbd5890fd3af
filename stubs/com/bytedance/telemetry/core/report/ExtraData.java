// Stand-in for ExtraData of the ad SDK (package com.bytedance.telemetry.core.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.telemetry.core.report;

import android.content.Context;
import org.json.JSONObject;

public class ExtraData {
    public ExtraData() {
    }
    public static ExtraData create(Context p0) {
        return null;
    }
    public JSONObject getJson() {
        return null;
    }
}
