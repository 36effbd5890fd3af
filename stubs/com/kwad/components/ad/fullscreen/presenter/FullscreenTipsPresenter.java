// Stand-in for FullscreenTipsPresenter of the ad SDK (package com.kwad.components.ad.fullscreen.presenter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.fullscreen.presenter;

public class FullscreenTipsPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public FullscreenTipsPresenter() {
    }
}
