// Stand-in for InterstitialContentView of the ad SDK (package com.kwad.components.ad.interstitial.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.view;

public class InterstitialContentView {
    public InterstitialContentView() {
    }
    public boolean getParent() {
        return false;
    }
}
