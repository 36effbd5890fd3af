// Stand-in for InterstitialDialog of the ad SDK (package com.kwad.components.ad.interstitial), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial;

import com.kwad.sdk.utils.TimerHelper;

public class InterstitialDialog {
    public InterstitialDialog() {
    }
    public void dismiss() {
    }
    public TimerHelper getTimerHelper() {
        return null;
    }
}
