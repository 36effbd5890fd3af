// Stand-in for TkCardPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter.tk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.tk;

public class TkCardPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public TkCardPresenter() {
    }
}
