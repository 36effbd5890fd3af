// Stand-in for KsShakeView of the ad SDK (package com.kwad.components.ad.splashscreen.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.widget;

import com.kwad.components.ad.splashscreen.presenter.SplashShakePresenter;
import com.kwad.components.ad.splashscreen.presenter.SplashSlideShakePresenter;

public class KsShakeView {
    private Object vIconType;
    public KsShakeView() {
    }
    public Object getContext() {
        return null;
    }
    public void playIdleAnimation() {
    }
    public void playShakeAnimation(Object p0) {
    }
    public void post(Object p0) {
    }
    public void setIconType(Object p0) {
        this.vIconType = p0;
    }
    public void setOnClickListener(SplashShakePresenter p0) {
    }
    public void setOnClickListener(SplashSlideShakePresenter p0) {
    }
    public void stopAnimations() {
    }
}
