// Stand-in for PushReporter of the ad SDK (package com.kwad.components.ad.interstitial), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial;

public class PushReporter {
    public PushReporter() {
    }
    private static final PushReporter INSTANCE = new PushReporter();
    public static PushReporter getInstance() {
        return INSTANCE;
    }
    public static void onPushFinished() {
    }
    public static void onPushShown() {
    }
}
