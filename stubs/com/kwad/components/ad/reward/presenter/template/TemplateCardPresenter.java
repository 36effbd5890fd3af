// Stand-in for TemplateCardPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter.template), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.template;

import com.kwad.sdk.core.response.model.AdTemplate;

public class TemplateCardPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public TemplateCardPresenter() {
    }
    public TemplateCardPresenter(AdTemplate p0, boolean p1) {
    }
}
