// Stand-in for AdCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.callback;

import java.util.Map;

public class AdCallback {
    public AdCallback() {
    }
    public Map<java.lang.String, java.lang.Object> onCallback(Map<java.lang.String, java.lang.Object> p0) {
        return null;
    }
    public void onReady() {
    }
}
