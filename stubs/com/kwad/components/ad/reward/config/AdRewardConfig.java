// Stand-in for AdRewardConfig of the ad SDK (package com.kwad.components.ad.reward.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.config;

import com.kwad.sdk.core.response.model.AdInfo;

public class AdRewardConfig {
    public AdRewardConfig() {
    }
    public static int getDownloadLimit() {
        return 0;
    }
    public static boolean isDownloadEnabled() {
        return false;
    }
    public static boolean isRewardBlocked(AdInfo p0) {
        return false;
    }
}
