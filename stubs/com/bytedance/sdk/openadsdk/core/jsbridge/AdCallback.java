// Stand-in for AdCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.jsbridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.jsbridge;

public class AdCallback {
    public AdCallback() {
    }
}
