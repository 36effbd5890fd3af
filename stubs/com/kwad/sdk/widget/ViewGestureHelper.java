// Stand-in for ViewGestureHelper of the ad SDK (package com.kwad.sdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget;

import android.view.ViewGroup;
import com.kwad.components.ad.reward.presenter.apkinfo.RewardApkInfoPresenter;

public class ViewGestureHelper {
    public ViewGestureHelper() {
    }
    public ViewGestureHelper(ViewGroup p0, RewardApkInfoPresenter p1) {
    }
}
