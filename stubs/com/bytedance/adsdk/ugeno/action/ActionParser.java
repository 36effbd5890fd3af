// Stand-in for ActionParser of the ad SDK (package com.bytedance.adsdk.ugeno.action), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.action;

import java.util.List;
import org.json.JSONObject;

public class ActionParser {
    public ActionParser() {
    }
    public static ActionItem parseAction(JSONObject p0, JSONObject p1) {
        return null;
    }
    public static List parseActions(String p0, JSONObject p1) {
        return null;
    }
    public static float[] parsePair(String p0) {
        return null;
    }
}
