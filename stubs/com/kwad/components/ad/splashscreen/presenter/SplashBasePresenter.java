// Stand-in for the splash page's base presenter (package com.kwad.components.ad.splashscreen.presenter), which no
// registry serves: a presenter whose caller context is the splash page's state, under both names the presenters use.
package com.kwad.components.ad.splashscreen.presenter;

import com.kwad.components.ad.splashscreen.SplashCallerContext;
import com.kwad.sdk.mvp.Presenter;

public class SplashBasePresenter extends Presenter {
    public SplashCallerContext callerContext;
    public SplashCallerContext splashContext;

    @Override
    protected void attachContext(Object context) {
        if (context instanceof SplashCallerContext) {
            callerContext = splashContext = (SplashCallerContext) context;
        }
    }
}
