// Stand-in for JsonDecorator of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import org.json.JSONObject;

public class JsonDecorator {
    public JsonDecorator() {
    }
    public static JSONObject decorate(JSONObject p0) {
        return null;
    }
}
