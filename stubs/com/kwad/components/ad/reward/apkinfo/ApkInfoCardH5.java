// Stand-in for ApkInfoCardH5 of the ad SDK (package com.kwad.components.ad.reward.apkinfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.apkinfo;

import android.view.ViewGroup;
import com.kwad.components.ad.reward.presenter.apkinfo.RewardApkInfoPresenter;
import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.core.webview.KsAdWebView;

public class ApkInfoCardH5 {
    private Object textUpdateListener;
    public ApkInfoCardH5() {
    }
    public ApkInfoCardH5(KsAdWebView p0, ViewGroup p1, ApkDownloadHelper p2, RewardApkInfoPresenter p3) {
    }
    public void bind(Object p0, AdBaseFrameLayout p1) {
    }
    public void destroy() {
    }
    public void setTextUpdateListener(Object textUpdateListener) {
        this.textUpdateListener = textUpdateListener;
    }
}
