// Stand-in for SplashCallerContext of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen;

import android.content.Context;
import com.kwad.components.ad.splashscreen.presenter.SplashShakePresenter;
import com.kwad.components.ad.splashscreen.presenter.SplashSlideShakePresenter;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.mvp.CallerContext;

public class SplashCallerContext extends CallerContext {
    public Object renderDuration;
    public com.kwad.components.ad.splashscreen.SplashCallerContext.VisibilityTracker visibilityTracker;
    public SplashCallerContext() {
    }
    public void addStateListener(SplashShakePresenter p0) {
    }
    public void addStateListener(SplashSlideShakePresenter p0) {
    }
    public static boolean canClickAnywhere(AdInfo p0) {
        return false;
    }
    public void performAction(int p0, Context p1, int p2, int p3) {
    }
    public void performActionWithParams(int p0, Context p1, int p2, int p3, Object p4) {
    }
    public void removeStateListener(SplashShakePresenter p0) {
    }
    public void removeStateListener(SplashSlideShakePresenter p0) {
    }
    public static class LogParamsAppender {
        public LogParamsAppender() {
        }
        public void appendParams(AdLogParamsBuilder p0) {
        }
    }
    public static class VisibilityTracker {
        public VisibilityTracker() {
        }
        public boolean isVisible() {
            return false;
        }
    }
}
