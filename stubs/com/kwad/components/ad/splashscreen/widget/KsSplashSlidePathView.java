// Stand-in for KsSplashSlidePathView of the ad SDK (package com.kwad.components.ad.splashscreen.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.widget;

import android.view.MotionEvent;

public class KsSplashSlidePathView {
    private Object vOnSlideTouchListener;
    public KsSplashSlidePathView() {
    }
    public void getLocationOnScreen(int[] p0) {
    }
    public void post(Object p0) {
    }
    public void setOnSlideTouchListener(Object p0) {
        this.vOnSlideTouchListener = p0;
    }
    public static class OnSlideTouchListener {
        public OnSlideTouchListener() {
        }
        public void onSlide(float p0, float p1, float p2, float p3) {
        }
        public void onTouch(MotionEvent p0) {
        }
    }
}
