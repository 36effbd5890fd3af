// Stand-in for RewardConfigHelper of the ad SDK (package com.kwad.components.ad.reward.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.config;

import com.kwad.sdk.core.response.model.AdInfo;

public class RewardConfigHelper {
    public RewardConfigHelper() {
    }
    public static long getCouponDialogShowDuration() {
        return 0;
    }
    public static boolean isCouponEnabled(AdInfo p0) {
        return false;
    }
}
