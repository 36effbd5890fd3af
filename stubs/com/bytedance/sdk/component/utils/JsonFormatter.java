// Stand-in for JsonFormatter of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import org.json.JSONObject;

public class JsonFormatter {
    public JsonFormatter() {
    }
    public static Object format(JSONObject p0) {
        return null;
    }
}
