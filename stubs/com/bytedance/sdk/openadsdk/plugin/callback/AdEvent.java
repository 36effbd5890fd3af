// Stand-in for AdEvent of the ad SDK (package com.bytedance.sdk.openadsdk.plugin.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.plugin.callback;

public class AdEvent {
    public AdEvent() {
    }
}
