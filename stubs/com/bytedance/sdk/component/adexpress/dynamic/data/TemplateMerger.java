// Stand-in for TemplateMerger of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.data;

import org.json.JSONObject;

public class TemplateMerger {
    public TemplateMerger() {
    }
    public static JSONObject mergeJson(JSONObject p0, JSONObject p1) {
        return null;
    }
}
