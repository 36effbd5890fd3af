// Stand-in for InterstitialReporter of the ad SDK (package com.kwad.components.ad.interstitial.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.report;

public class InterstitialReporter {
    public InterstitialReporter() {
    }
    public static com.kwad.components.ad.interstitial.report.InterstitialReporter.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
