// Stand-in for SkipView of the ad SDK (package com.kwad.components.ad.splashscreen.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.widget;

public class SkipView {
    public SkipView() {
    }
    public static class SkipViewListener {
        public SkipViewListener() {
        }
        public void onCountdown(int p0) {
        }
        public void onSkipClick() {
        }
        public void onSkipFinish() {
        }
    }
}
