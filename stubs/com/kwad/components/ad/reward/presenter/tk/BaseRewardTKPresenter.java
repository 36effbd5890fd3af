// Stand-in for BaseRewardTKPresenter of the ad SDK (package com.kwad.components.ad.reward.presenter.tk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.tk;

import android.widget.FrameLayout;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.sdk.core.response.model.AdTemplate;

public class BaseRewardTKPresenter {
    public Object callerContext;
    public AdTemplate mAdTemplate;
    public BaseRewardTKPresenter() {
    }
    public void findViewById(int p0) {
    }
    public FrameLayout getTKContainer() {
        return null;
    }
    public String getTKReaderScene() {
        return null;
    }
    public String getTkTemplateId() {
        return null;
    }
    public void onBind() {
    }
    public void onCreate() {
    }
    public void onTKRenderFail(TKRenderFailReason p0) {
    }
    public void onUnbind() {
    }
}
