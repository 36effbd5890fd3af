// Stand-in for InterstitialReportManager of the ad SDK (package com.kwad.components.ad.interstitial.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.response.model.AdTemplate;

public class InterstitialReportManager {
    public InterstitialReportManager() {
    }
    private static final InterstitialReportManager INSTANCE = new InterstitialReportManager();
    public static InterstitialReportManager getInstance() {
        return INSTANCE;
    }
    public static void reportClick(AdTemplate p0, long p1, int p2) {
    }
    public static void reportExposure(AdTemplate p0, Object p1) {
    }
}
