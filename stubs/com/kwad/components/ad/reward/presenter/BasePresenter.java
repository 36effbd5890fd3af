// Stand-in for BasePresenter of the ad SDK (package com.kwad.components.ad.reward.presenter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter;

import com.kwad.sdk.internal.api.SceneImpl;

import android.view.View;
import com.kwad.components.ad.endcard.EndCardLoader;
import com.kwad.components.ad.fullscreen.card.FullScreenCardPresenter;
import com.kwad.components.ad.reward.apkinfo.PresenterContext;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.RewardActionBarControl;
import com.kwad.components.ad.reward.presenter.tk.LiveTkBasePresenter;
import com.kwad.components.ad.reward.presenter.tk.TkImageBasePresenter;
import com.kwad.components.ad.reward.task2.RewardTaskGroup;
import com.kwad.components.core.playable.PlayableManager;
import com.kwad.components.core.prefetch.PrefetchManager;
import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.components.core.smallapp.SmallAppConfirmHelper;
import com.kwad.components.core.webview.jshandler.WebViewResultHandler;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.handler.template.TemplateRequest;
import com.kwad.sdk.mvp.CallerContext;
import java.util.List;
import org.json.JSONObject;

public class BasePresenter {
    public com.kwad.components.ad.reward.presenter.BasePresenter.MAdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.presenter.BasePresenter.MCallerContext mCallerContext;
    public com.kwad.components.ad.reward.presenter.BasePresenter.MRewardPageInfo mRewardPageInfo;
    public PrefetchManager prefetchManager;
    public CallerContext rewardInfo;
    public PresenterContext rewardPageInfo;
    public BasePresenter() {
    }
    public void addPresenter(FullScreenCardPresenter p0, boolean p1) {
    }
    public void attachPresenter(LiveTkBasePresenter p0) {
    }
    public void attachPresenter(TkImageBasePresenter p0) {
    }
    public int compareTo(Object p0) {
        return 0;
    }
    public void dismiss() {
    }
    public void doTask() {
    }
    public View findViewById(int p0) {
        return null;
    }
    public com.kwad.components.ad.reward.presenter.BasePresenter.Context getContext() {
        return null;
    }
    public int getPriority() {
        return 0;
    }
    public void onActionBarShown(RewardActionBarControl.ShowActionBarResult p0, View p1) {
    }
    public void onAdClicked() {
    }
    public void onAppInstalled(String p0) {
    }
    public void onAppUninstalled(String p0) {
    }
    public void onBind() {
    }
    public void onCreate() {
    }
    public void onDialogHandled() {
    }
    public void onError(int p0, String p1) {
    }
    public void onPrefetchSuccess(List p0) {
    }
    public void onPrepared() {
    }
    public void onRequestResult(int p0) {
    }
    public void onTailFrameClick(boolean p0) {
    }
    public void onTemplateRequest(TemplateRequest p0) {
    }
    public void onUnbind() {
    }
    public void onViewClick(View p0) {
    }
    public void onViewSlide(View p0) {
    }
    public void onWebViewResult(WebViewResultHandler.JsCallResult p0) {
    }
    public void show() {
    }
    public static class Context {
        public Context() {
        }
        public static com.kwad.components.ad.reward.presenter.BasePresenter.Resources getResources() {
            return null;
        }
    }
    public static class MAdRewardListener {
        public MAdRewardListener() {
        }
        public void onRewardVerify() {
        }
    }
    public static class MAdTemplate {
        public SceneImpl mAdScene;
        public MAdTemplate() {
        }
    }
    public static class MCallerContext {
        public SmallAppConfirmHelper.AdClickCallback adClickCallback;
        public EndCardLoader endCardLoader;
        public AdTemplate mAdTemplate;
        public JSONObject mReportExtData;
        public com.kwad.components.ad.reward.presenter.BasePresenter.MRootContainer mRootContainer;
        public int mScreenOrientation;
        public Object monitorScene;
        public boolean playEndDisabled;
        public boolean playEndHandled;
        public PlayableManager playableManager;
        public Object tailFrameSkipped;
        public MCallerContext() {
        }
        public void addPlayEndPageListener(PlayEndPageListener p0) {
        }
        public boolean isPlayEndAllowed() {
            return false;
        }
        public void removePlayEndPageListener(PlayEndPageListener p0) {
        }
    }
    public static class MRewardPageInfo {
        public com.kwad.components.ad.reward.presenter.BasePresenter.MAdRewardListener mAdRewardListener;
        public AdTemplate mAdTemplate;
        public ApkDownloadHelper mApkDownloadHelper;
        public RewardTaskGroup mTaskGroup;
        public MRewardPageInfo() {
        }
        public void handleAdClick(int p0, android.content.Context p1, int p2, int p3) {
        }
        public void handleInstallAction(int p0, android.content.Context p1, int p2, int p3) {
        }
    }
    public static class MRootContainer {
        public MRootContainer() {
        }
    }
    public static class MTaskGroup {
        public MTaskGroup() {
        }
    }
    public static class PageBus {
        public PageBus() {
        }
        public void register(PlayablePreTipsPresenter p0) {
        }
        public void unregister(PlayablePreTipsPresenter p0) {
        }
    }
    public static class Playable {
        public Playable() {
        }
    }
    public static class Player {
        public Player() {
        }
        public static void pause() {
        }
        public static void resume() {
        }
    }
    public static class Resources {
        public Resources() {
        }
        public static int getColor(int p0) {
            return 0;
        }
        public static float getDimension(int p0) {
            return 0;
        }
    }
}
