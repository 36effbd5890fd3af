// Stand-in for BaseVideoRenderer of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class BaseVideoRenderer {
    public BaseVideoRenderer() {
    }
}
