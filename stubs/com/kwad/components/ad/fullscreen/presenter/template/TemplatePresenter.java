// Stand-in for TemplatePresenter of the ad SDK (package com.kwad.components.ad.fullscreen.presenter.template), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.fullscreen.presenter.template;

public class TemplatePresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public TemplatePresenter() {
    }
}
