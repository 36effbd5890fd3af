// Stand-in for PushReporter of the ad SDK (package com.kwad.components.ad.interstitial), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial;

public class PushReporter {
    public PushReporter() {
    }
    public static com.kwad.components.ad.interstitial.PushReporter getInstance() {
        return null;
    }
    public static void onPushFinished() {
    }
    public static void onPushShown() {
    }
}
