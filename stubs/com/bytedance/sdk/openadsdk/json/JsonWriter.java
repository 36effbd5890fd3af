// Stand-in for JsonWriter of the ad SDK (package com.bytedance.sdk.openadsdk.json), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.json;

import org.json.JSONObject;

public interface JsonWriter {
    void writeJson(JSONObject p0);
}
