// Stand-in for InterstitialReporter of the ad SDK (package com.kwad.components.ad.interstitial.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.response.model.AdTemplate;

public class InterstitialReporter {
    public InterstitialReporter() {
    }
    private static final InterstitialReporter INSTANCE = new InterstitialReporter();
    public static InterstitialReporter getInstance() {
        return INSTANCE;
    }
    public static void reportDownloadStart(AdTemplate p0) {
    }
    public static void reportError(AdTemplate p0, String p1) {
    }
}
