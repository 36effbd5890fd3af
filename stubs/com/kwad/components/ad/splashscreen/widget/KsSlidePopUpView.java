// Stand-in for KsSlidePopUpView of the ad SDK (package com.kwad.components.ad.splashscreen.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class KsSlidePopUpView extends FrameLayout {
    public KsSlidePopUpView(Context context) {
        super(context);
    }
    public void playPopUpAnimation() {
    }
}
