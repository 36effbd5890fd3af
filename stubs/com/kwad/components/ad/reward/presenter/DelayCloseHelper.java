// Stand-in for DelayCloseHelper of the ad SDK (package com.kwad.components.ad.reward.presenter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.RewardPageInfo;

public class DelayCloseHelper {
    public DelayCloseHelper() {
    }
    public static boolean isDelayClose(RewardPageInfo p0) {
        return false;
    }
}
