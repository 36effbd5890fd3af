// Stand-in for LoadListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoAd;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public interface LoadListener {
    static void onAdLoaded(AdSlot2 p0, AdSlotHolder p1, RewardVideoAd p2, boolean p3) {
    }
    static void onCachedAdUsed(AdSlot2 p0, AdSlotHolder p1) {
    }
    static void onFreshAdUsed(AdSlot2 p0, AdSlotHolder p1) {
    }
}
