// Stand-in for RewardClickReporter of the ad SDK (package com.kwad.components.ad.reward.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.report;

import com.kwad.sdk.core.response.model.AdTemplate;

import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import org.json.JSONObject;

public class RewardClickReporter {
    public RewardClickReporter() {
    }
    public static void reportClick(AdTemplate p0, Object p1, Object p2, AdLogParamsBuilder p3, JSONObject p4) {
    }
}
