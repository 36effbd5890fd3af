// Stand-in for Reportable of the ad SDK (package com.bytedance.sdk.openadsdk.report.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.report.stats;

import org.json.JSONObject;

public interface Reportable {
    void fillJson(JSONObject p0);
}
