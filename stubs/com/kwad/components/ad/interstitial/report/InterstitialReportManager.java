// Stand-in for InterstitialReportManager of the ad SDK (package com.kwad.components.ad.interstitial.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.report;

public class InterstitialReportManager {
    public InterstitialReportManager() {
    }
    public static com.kwad.components.ad.interstitial.report.InterstitialReportManager.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
