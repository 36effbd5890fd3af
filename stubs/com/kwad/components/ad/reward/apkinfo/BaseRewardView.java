// Stand-in for BaseRewardView of the ad SDK (package com.kwad.components.ad.reward.apkinfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.apkinfo;

import android.view.ViewGroup;

public class BaseRewardView {
    public BaseRewardView() {
    }
    public ViewGroup getRootView() {
        return null;
    }
    public void bind(PresenterContext presenterContext) {
        onBind(presenterContext);
    }
    public void onBind(PresenterContext p0) {
    }
}
