// Stand-in for AdLoadCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.load), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.load;

import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoAd;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import java.util.List;

public class AdLoadCallback {
    public AdLoadCallback() {
    }
    public void onAdCached(RewardVideoAd p0) {
    }
    public void onAdLoad(boolean p0, List<AdSlotHolder> p1, boolean p2) {
    }
    public void onAdLoaded(boolean p0, List<AdModel> p1, boolean p2) {
    }
    public void onAdLoaded(RewardVideoAd p0) {
    }
}
