// Stand-in for ViewGestureDetector of the ad SDK (package com.kwad.sdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget;

import com.kwad.components.ad.splashscreen.presenter.SplashShakePresenter;
import com.kwad.components.ad.splashscreen.widget.KsShakeView;

public class ViewGestureDetector {
    public ViewGestureDetector() {
    }
    public ViewGestureDetector(Object p0, KsShakeView p1, SplashShakePresenter p2) {
    }
}
