// Stand-in for KsSlideArrowView of the ad SDK (package com.kwad.components.ad.splashscreen.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class KsSlideArrowView extends FrameLayout {
    private int animationDelayTime;
    public KsSlideArrowView(Context context) {
        super(context);
    }
    public void setAnimationDelayTime(int animationDelayTime) {
        this.animationDelayTime = animationDelayTime;
    }
    public void startArrowAnimation() {
    }
}
