// Stand-in for JsonUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import org.json.JSONObject;

public class JsonUtils {
    public JsonUtils() {
    }
    public static Object wrap(JSONObject p0) {
        return null;
    }
}
