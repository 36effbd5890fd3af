// Stand-in for DetailPanelPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter.platdetail), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.platdetail;

public class DetailPanelPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public DetailPanelPresenter() {
    }
}
