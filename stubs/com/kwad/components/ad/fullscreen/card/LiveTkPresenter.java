// Stand-in for LiveTkPresenter of the ad SDK (package com.kwad.components.ad.fullscreen.card), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.fullscreen.card;

public class LiveTkPresenter extends com.kwad.components.ad.reward.presenter.tk.LiveTkBasePresenter {
    public LiveTkPresenter() {
    }
}
