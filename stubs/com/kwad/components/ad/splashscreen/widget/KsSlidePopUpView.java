// Stand-in for KsSlidePopUpView of the ad SDK (package com.kwad.components.ad.splashscreen.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.widget;

public class KsSlidePopUpView {
    public KsSlidePopUpView() {
    }
    public void playPopUpAnimation() {
    }
    public void post(Object p0) {
    }
}
