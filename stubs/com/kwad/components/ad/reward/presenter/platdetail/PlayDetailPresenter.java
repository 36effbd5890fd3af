// Stand-in for PlayDetailPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter.platdetail), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.platdetail;

public class PlayDetailPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public PlayDetailPresenter() {
    }
}
