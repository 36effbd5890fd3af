// Stand-in for ShakeDetector of the ad SDK (package com.kwad.sdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget;

import android.content.Context;
import android.view.View;
import com.kwad.components.ad.splashscreen.presenter.FullScreenActionBarPresenter;

public class ShakeDetector {
    public ShakeDetector() {
    }
    public ShakeDetector(Context p0, View p1, FullScreenActionBarPresenter p2) {
    }
}
