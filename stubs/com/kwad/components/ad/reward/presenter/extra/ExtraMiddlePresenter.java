// Stand-in for ExtraMiddlePresenter of the ad SDK (package com.kwad.components.ad.reward.presenter.extra), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.extra;

public class ExtraMiddlePresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public ExtraMiddlePresenter() {
    }
}
