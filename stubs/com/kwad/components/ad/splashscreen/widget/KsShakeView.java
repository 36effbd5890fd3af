// Stand-in for KsShakeView of the ad SDK (package com.kwad.components.ad.splashscreen.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class KsShakeView extends FrameLayout {
    private Object iconType;
    public KsShakeView(Context context) {
        super(context);
    }
    public void playIdleAnimation() {
    }
    public void playShakeAnimation(Object p0) {
    }
    public void setIconType(Object iconType) {
        this.iconType = iconType;
    }
    public void stopAnimations() {
    }
}
