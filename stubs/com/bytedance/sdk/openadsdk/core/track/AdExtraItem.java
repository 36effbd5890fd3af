// Stand-in for AdExtraItem of the ad SDK (package com.bytedance.sdk.openadsdk.core.track), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.track;

public class AdExtraItem {
    public AdExtraItem() {
    }
}
