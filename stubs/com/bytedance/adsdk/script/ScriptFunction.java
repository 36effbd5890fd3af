// Stand-in for ScriptFunction of the ad SDK (package com.bytedance.adsdk.script), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.script;

import org.json.JSONObject;

public interface ScriptFunction {
    Object apply(JSONObject p0, Object[] p1);
    static Object invoke(JSONObject p0, Object[] p1) {
        return null;
    }
}
