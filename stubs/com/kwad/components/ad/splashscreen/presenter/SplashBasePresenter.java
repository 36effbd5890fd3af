// Stand-in for SplashBasePresenter of the ad SDK (package com.kwad.components.ad.splashscreen.presenter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.presenter;

import com.kwad.components.ad.splashscreen.SplashCallerContext;
import com.kwad.sdk.mvp.Presenter;

public class SplashBasePresenter extends Presenter {
    public SplashCallerContext callerContext;
    public SplashBasePresenter() {
    }
}
