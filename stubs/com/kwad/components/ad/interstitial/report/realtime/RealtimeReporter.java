// Stand-in for RealtimeReporter of the ad SDK (package com.kwad.components.ad.interstitial.report.realtime), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.report.realtime;

import com.kwad.sdk.core.response.model.AdTemplate;

public class RealtimeReporter {
    public RealtimeReporter() {
    }
    public static void getInstance() {
    }
    public static void reportErrorMessage(String p0, AdTemplate p1) {
    }
}
