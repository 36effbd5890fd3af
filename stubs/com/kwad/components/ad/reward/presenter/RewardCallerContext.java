// Stand-in for RewardCallerContext of the ad SDK (package com.kwad.components.ad.reward.presenter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter;

import com.kwad.sdk.core.response.model.AdTemplate;

public class RewardCallerContext extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public RewardCallerContext() {
    }
    public RewardCallerContext(AdTemplate p0, boolean p1, boolean p2) {
    }
    public boolean onBackPressed() {
        return false;
    }
}
