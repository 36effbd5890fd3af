// Stand-in for InterstitialDialog of the ad SDK (package com.kwad.components.ad.interstitial), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial;

public class InterstitialDialog {
    public InterstitialDialog() {
    }
    public void dismiss() {
    }
    public com.kwad.components.ad.interstitial.InterstitialDialog.TimerHelper getTimerHelper() {
        return null;
    }
    public static class TimerHelper {
        public TimerHelper() {
        }
    }
}
