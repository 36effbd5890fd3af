// Stand-in for TTBaseVideoActivity of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.top), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

public class TTBaseVideoActivity {
    public TTBaseVideoActivity() {
    }
}
