// Stand-in for InterstitialReporter of the ad SDK (package com.kwad.components.ad.interstitial.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.response.model.AdTemplate;

public class InterstitialReporter {
    public InterstitialReporter() {
    }
    public static com.kwad.components.ad.interstitial.report.InterstitialReporter getInstance() {
        return null;
    }
    public static void reportDownloadStart(AdTemplate p0) {
    }
    public static void reportError(AdTemplate p0, String p1) {
    }
}
