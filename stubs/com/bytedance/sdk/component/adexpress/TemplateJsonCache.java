// Stand-in for TemplateJsonCache of the ad SDK (package com.bytedance.sdk.component.adexpress), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress;

import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import org.json.JSONObject;

public class TemplateJsonCache {
    public TemplateJsonCache() {
    }
    public static TemplateJsonCache getInstance() {
        return null;
    }
    public static JSONObject getJson(String p0) {
        return null;
    }
    public static JSONObject getTemplateJson(String p0, String p1) {
        return null;
    }
}
