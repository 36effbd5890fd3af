// Stand-in for JsonUtils of the ad SDK (package com.kwad.sdk.actionreport), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.actionreport;

import java.util.List;
import org.json.JSONObject;

public class JsonUtils {
    public JsonUtils() {
    }
    public static void putDouble(JSONObject p0, String p1, double p2) {
    }
    public static void putObject(JSONObject p0, String p1, Object p2) {
    }
    public static void putValue(JSONObject p0, String p1, long p2) {
    }
    public static void putValue(JSONObject p0, String p1, String p2) {
    }
    public static void putValue(JSONObject p0, String p1, List p2) {
    }
    public static void putValue(JSONObject p0, String p1, Object p2) {
    }
}
