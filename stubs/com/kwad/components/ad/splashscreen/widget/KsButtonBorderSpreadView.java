// Stand-in for KsButtonBorderSpreadView of the ad SDK (package com.kwad.components.ad.splashscreen.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.widget;

public class KsButtonBorderSpreadView {
    public KsButtonBorderSpreadView() {
    }
    public void postDelayed(Object p0, int p1) {
    }
    public void startSpreadAnimation() {
    }
}
