// Stand-in for ApkInfoAreaH5Card of the ad SDK (package com.kwad.components.ad.reward.apkinfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.apkinfo;

import android.view.ViewGroup;
import com.kwad.components.ad.reward.presenter.apkinfo.RewardApkInfoPresenter;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.core.webview.KsAdWebView;

public class ApkInfoAreaH5Card {
    public ApkInfoAreaH5Card() {
    }
    public ApkInfoAreaH5Card(KsAdWebView p0, ViewGroup p1, Object p2, RewardApkInfoPresenter p3) {
    }
    public void bind(Object p0, AdBaseFrameLayout p1) {
    }
}
