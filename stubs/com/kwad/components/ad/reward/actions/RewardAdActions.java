// Stand-in for RewardAdActions of the ad SDK (package com.kwad.components.ad.reward.actions), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.actions;

import android.content.Context;

public class RewardAdActions {
    public RewardAdActions() {
    }
    public static void closeAd(Context p0) {
    }
    public static int getShowCount() {
        return 0;
    }
}
