// Stand-in for BottomPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter.bottom), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.bottom;

public class BottomPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public BottomPresenter() {
    }
}
