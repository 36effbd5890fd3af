// Stand-in for TTNativePageActivity of the ad SDK (package com.bytedance.sdk.openadsdk.core.activity.base), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.activity.base;

public class TTNativePageActivity {
    public TTNativePageActivity() {
    }
}
