// Stand-in for PortraitCardPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter.portrait), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.portrait;

public class PortraitCardPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public PortraitCardPresenter() {
    }
    public boolean handleBackPress() {
        return false;
    }
}
