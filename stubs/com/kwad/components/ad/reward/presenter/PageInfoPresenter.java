// Stand-in for PageInfoPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.RewardPageInfo;

public class PageInfoPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public PageInfoPresenter() {
    }
    public PageInfoPresenter(RewardPageInfo p0) {
    }
}
