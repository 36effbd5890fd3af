// Stand-in for TTVideoWebPageActivity of the ad SDK (package com.bytedance.sdk.openadsdk.core.activity.base), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.activity.base;

public class TTVideoWebPageActivity {
    public TTVideoWebPageActivity() {
    }
}
