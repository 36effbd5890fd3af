// Stand-in for the reward page's base presenter (package com.kwad.components.ad.reward.presenter), which no registry
// serves: a presenter whose caller context is the reward page's state, under each name the presenters use.
package com.kwad.components.ad.reward.presenter;

import com.kwad.sdk.internal.api.SceneImpl;
import android.view.View;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.RewardActionBarControl;
import com.kwad.components.core.prefetch.PrefetchManager;
import com.kwad.components.core.webview.jshandler.WebViewResultHandler;
import com.kwad.sdk.core.webview.handler.template.TemplateRequest;
import java.util.List;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.sdk.mvp.Presenter;

public class BasePresenter extends Presenter {
    public int compareTo(Object o) {
        return 0;
    }
    public RewardPageInfo callerContext;
    public RewardPageInfo rewardInfo;
    public RewardPageInfo rewardPageInfo;
    public RewardPageInfo mRewardPageInfo;
    public RewardPageInfo mCallerContext;
    public PrefetchManager prefetchManager = PrefetchManager.getInstance();

    @Override
    protected void attachContext(Object context) {
        if (context instanceof RewardPageInfo) {
            RewardPageInfo info = (RewardPageInfo) context;
            callerContext = rewardInfo = rewardPageInfo = mRewardPageInfo = mCallerContext = info;
        }
    }

    public void addPresenter(Presenter presenter, boolean bindNow) {
        addPresenter(presenter);
        if (bindNow && getCallerContext() != null) {
            presenter.bind(getCallerContext());
        }
    }

    public void attachPresenter(Presenter presenter) {
        addPresenter(presenter, true);
    }

    public void dismiss() {
    }
    public void doTask() {
    }
    public void onActionBarShown(RewardActionBarControl.ShowActionBarResult p0, View p1) {
    }
    public void onAdClicked() {
    }
    public void onAppInstalled(String p0) {
    }
    public void onAppUninstalled(String p0) {
    }
    public void onDialogHandled() {
    }
    public void onError(int p0, String p1) {
    }
    public void onPrepared() {
    }
    public void onRequestResult(int p0) {
    }
    public void onTailFrameClick(boolean p0) {
    }
    public void onTemplateRequest(TemplateRequest p0) {
    }
    public void onViewClick(View p0) {
    }
    public void onViewSlide(View p0) {
    }
    public void onWebViewResult(WebViewResultHandler.JsCallResult p0) {
    }
    public void show() {
    }
}
