// Stand-in for AdTemplate2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.view;

public class AdTemplate2 {
    public AdTemplate2() {
    }
}
