// Stand-in for RewardTrackHelper of the ad SDK (package com.kwad.components.ad.reward.track), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.track;

import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.model.AdTemplate;

public class RewardTrackHelper {
    public RewardTrackHelper() {
    }
    public static void report(AdTemplate p0, String p1, String p2, AdLogParamsBuilder p3, Object p4) {
    }
}
