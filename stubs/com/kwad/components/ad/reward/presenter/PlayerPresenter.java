// Stand-in for PlayerPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter;

public class PlayerPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public PlayerPresenter() {
    }
}
