// Stand-in for TkImagePresenter of the ad SDK (package com.kwad.components.ad.fullscreen.card), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.fullscreen.card;

public class TkImagePresenter extends com.kwad.components.ad.reward.presenter.tk.TkImageBasePresenter {
    public TkImagePresenter() {
    }
}
