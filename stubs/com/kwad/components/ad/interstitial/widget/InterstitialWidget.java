// Stand-in for InterstitialWidget of the ad SDK (package com.kwad.components.ad.interstitial.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.widget;

public class InterstitialWidget {
    public InterstitialWidget() {
    }
    public void destroy() {
    }
}
