// Stand-in for UGFrameLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.frame), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.frame;

public class UGFrameLayout {
    public UGFrameLayout() {
    }
}
