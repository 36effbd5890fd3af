// Stand-in for RootViewPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter;

import android.view.ViewGroup;
import com.kwad.sdk.core.response.model.AdInfo;

public class RootViewPresenter extends com.kwad.components.ad.reward.presenter.BasePresenter {
    public RootViewPresenter() {
    }
    public RootViewPresenter(AdInfo p0, ViewGroup p1) {
    }
}
