// Stand-in for x of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.m;

public class x {
    public x() {
    }
    public org.json.JSONObject mb() {
        return null;
    }
}
