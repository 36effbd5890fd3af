// Stand-in for ArmorCallback of the ad SDK (package com.bytedance.sdk.component.panglearmor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor;

import org.json.JSONObject;

public interface ArmorCallback {
    void onCostTime(long p0, boolean p1);
    void onReport(String p0, JSONObject p1);
}
