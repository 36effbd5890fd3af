// Stand-in for ActionBarPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter.platdetail.actionbar), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.platdetail.actionbar;

public class ActionBarPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public ActionBarPresenter() {
    }
}
