// Stand-in for RewardTypes of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.loader;

public class RewardTypes {
    public RewardTypes() {
    }
    public static Object toCode(boolean p0) {
        return null;
    }
}
