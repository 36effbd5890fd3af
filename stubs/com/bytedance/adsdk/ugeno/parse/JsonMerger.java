// Stand-in for JsonMerger of the ad SDK (package com.bytedance.adsdk.ugeno.parse), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.parse;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonMerger {
    public JsonMerger() {
    }
    public static void merge(JSONArray p0, JSONArray p1) {
    }
    public static void merge(JSONObject p0, JSONObject p1) {
    }
    public static JSONObject parse(String p0, JSONObject p1) {
        return null;
    }
    public static JSONObject parse(CharSequence p0, JSONObject p1) {
        return null;
    }
}
