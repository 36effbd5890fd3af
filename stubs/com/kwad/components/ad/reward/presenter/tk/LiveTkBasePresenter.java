// Stand-in for LiveTkBasePresenter of the ad SDK (package com.kwad.components.ad.reward.presenter.tk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.tk;

public class LiveTkBasePresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public LiveTkBasePresenter() {
    }
    public boolean handleBackPress() {
        return false;
    }
}
