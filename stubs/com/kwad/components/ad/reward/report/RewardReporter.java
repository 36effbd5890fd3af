// Stand-in for RewardReporter of the ad SDK (package com.kwad.components.ad.reward.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.report;

public class RewardReporter {
    public static void reportAdClick(com.kwad.sdk.core.response.model.AdTemplate adTemplate, String event, Object extra,
                                     com.kwad.sdk.core.adlog.params.AdLogParamsBuilder params, org.json.JSONObject reportExtData) {
    }
}
