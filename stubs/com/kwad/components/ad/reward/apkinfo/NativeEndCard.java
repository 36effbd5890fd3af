// Stand-in for NativeEndCard of the ad SDK (package com.kwad.components.ad.reward.apkinfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.apkinfo;

import android.view.ViewGroup;
import android.view.ViewStub;
import com.kwad.components.ad.reward.presenter.BasePresenter;

public class NativeEndCard {
    public NativeEndCard() {
    }
    public NativeEndCard(com.kwad.components.ad.reward.RewardPageInfo p0, ViewStub p1) {
    }
    public NativeEndCard(com.kwad.components.ad.reward.RewardPageInfo p0, ViewGroup p1) {
    }
    public void hide() {
    }
}
