// Stand-in for KsSplashSlidePathView of the ad SDK (package com.kwad.components.ad.splashscreen.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class KsSplashSlidePathView extends FrameLayout {
    private Object onSlideTouchListener;
    public KsSplashSlidePathView(Context context) {
        super(context);
    }
    public void setOnSlideTouchListener(Object onSlideTouchListener) {
        this.onSlideTouchListener = onSlideTouchListener;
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
