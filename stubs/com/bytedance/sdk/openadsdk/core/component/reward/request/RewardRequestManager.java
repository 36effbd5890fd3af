// Stand-in for RewardRequestManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.request;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;

public class RewardRequestManager {
    public RewardRequestManager() {
    }
    public static RewardRequestManager getInstance() {
        return null;
    }
    public static void loadAd(AdSlot2 p0, String p1, int p2, LoadListenerWrapper p3) {
    }
}
