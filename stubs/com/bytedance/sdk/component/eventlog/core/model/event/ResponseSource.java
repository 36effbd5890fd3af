// Stand-in for ResponseSource of the ad SDK (package com.bytedance.sdk.component.eventlog.core.model.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.core.model.event;

import org.json.JSONObject;

public class ResponseSource {
    public ResponseSource() {
    }
    public static long getMaxCount() {
        return 0;
    }
    public static long getMinCount() {
        return 0;
    }
    public JSONObject loadJson(String p0) {
        return null;
    }
}
