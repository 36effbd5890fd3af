// Stand-in for the splash page's base presenter (package com.kwad.components.ad.splashscreen.presenter), which no
// registry serves: a presenter whose caller context is the splash page's state.
package com.kwad.components.ad.splashscreen.presenter;

import com.kwad.components.ad.splashscreen.SplashCallerContext;
import com.kwad.sdk.mvp.Presenter;

public class SplashBasePresenter extends Presenter {
    public SplashCallerContext callerContext;

    @Override
    protected void attachContext(Object context) {
        if (context instanceof SplashCallerContext) {
            callerContext = (SplashCallerContext) context;
        }
    }
}
