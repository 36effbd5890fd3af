/*
 * Connects the reward page's playable controller to the shared playable manager. onBind takes the
 * controller from the page info, binds it to the ad template, root container and download helper,
 * and reports monitor stages. It then starts loading, attaches JS-result and web-load listeners
 * that report errors and durations measured from the controller's load time, and registers a
 * listener with the manager. When the manager asks to show, a ready playable is shown, the page is
 * marked active and the video paused; otherwise the playable is hidden and either the caller's
 * callback is told or, for app-interaction ads, the download landing page opens. onUnbind releases
 * the controller, hides it and deregisters the listener.
 */
package com.kwad.components.ad.reward.presenter;

import android.view.View;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.listener.BasePlayableListener;
import com.kwad.components.ad.reward.listener.PlayableCallback;
import com.kwad.components.ad.reward.listener.PlayableListener;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.core.page.DownloadLandPageActivity;
import com.kwad.components.ad.reward.PlayableController;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.webview.jshandler.JsLoadResultHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.components.ad.reward.apkinfo.PresenterContext;

import support.runtime.strings.decode.impl.StringDecoder;

public final class PlayableWebPresenter extends BasePresenter {
    /**
     * Taken from the page info in onBind; when it is null, resumePlayable, pausePlayable and
     * onUnbind do nothing.
     */
    private PlayableController playable;
    /**
     * Recorded on every show request, ready or not, so resumePlayable(null) can reopen with the
     * last source.
     */
    private PlayableSource lastPlayableSource;

    private final PlayableListener playableListener = new BasePlayableListener() {
        @Override
        public void onShowPlayable(PlayableSource source, @Nullable PlayableCallback callback) {
            // Stored before the readiness check so a later resume uses this request's source.
            lastPlayableSource = source;
            boolean showPlayable = playable != null && playable.isPlayableReady();
            if (showPlayable) {
                playable.showPlayable(source);

                if (rewardPageInfo != null) {
                    rewardPageInfo.setCurrentSource(source);
                    rewardPageInfo.setPlayableActive(true);
                    // Video is paused only when a player exists; onClosePlayable resumes it the
                    // same way.
                    if (rewardPageInfo.videoPlayer.hasPlayer()) {
                        rewardPageInfo.videoPlayer.getPlayer().pause();
                    }
                }
                com.kwad.components.ad.reward.RewardPlayableManager.getInstance().notifyPlayableShown(source);
            } else {
                if (playable != null) {
                    playable.hidePlayable();
                }
                // A supplied callback takes precedence: the landing-page fallback runs only when
                // no callback is given and the ad is an app-interaction ad.
                if (callback != null) {
                    callback.onPlayableUnavailable();
                    Logger.d(NativeStringDecoder.decode(new byte[]{}, 40),
                            NativeStringDecoder.decode(new byte[]{}, 219));
                } else if (AdInfoHelper.isAppInteraction(
                        AdTemplateHelper.getAdInfo(((PresenterContext) rewardPageInfo).mAdTemplate))) {
                    DownloadLandPageActivity.launch(getActivity(), ((PresenterContext) rewardPageInfo).mAdTemplate, true);
                }
            }
        }

        @Override
        public void onClosePlayable() {
            playable.hidePlayable();
            if (rewardPageInfo != null) {
                rewardPageInfo.setCurrentSource((PlayableSource) null);
                if (rewardPageInfo.videoPlayer.hasPlayer()) {
                    rewardPageInfo.videoPlayer.getPlayer().resume();
                }
            }
        }
    };

    @Override
    public void onBind() {
        super.onBind();
        playable = rewardPageInfo.playable;
        // Without a controller no listeners are registered, so the manager never calls back into
        // this presenter.
        if (playable == null) {
            return;
        }
        playable.bind(rewardPageInfo.mAdTemplate, rewardPageInfo.mRootContainer,
                rewardPageInfo.mApkDownloadHelper);

        // The load stage and playable URL are reported before load starts.
        RewardMonitor.reportStage(rewardPageInfo.monitorInfo, NativeStringDecoder.decode(new byte[]{}, 251));
        AdInfo adInfo = AdTemplateHelper.getAdInfo(((PresenterContext) rewardPageInfo).mAdTemplate);
        RewardMonitor.reportStageWithUrl(rewardPageInfo.mAdTemplate, rewardPageInfo.monitorInfo,
                NativeStringDecoder.decode(new byte[]{}, 174), AdInfoHelper.getPlayableUrl(adInfo));
        playable.load();
        playable.setJsResultListener(new JsLoadResultHandler.WebViewResultListener() {
            @Override
            public void onResult(JsLoadResultHandler.JsCallResult r) {
                // Only failed JS results are reported, with error code 3; a load time of -1 is
                // skipped because no elapsed time can be derived from it.
                if (!r.isSuccess()) {
                    AdInfo adInfo = AdTemplateHelper.getAdInfo(((PresenterContext) rewardPageInfo).mAdTemplate);
                    long loadTime = rewardPageInfo.playable.getLoadTime();
                    if (loadTime == -1) {
                        return;
                    }
                    RewardMonitor.reportStageError(rewardPageInfo.mAdTemplate, rewardPageInfo.monitorInfo,
                            NativeStringDecoder.decode(new byte[]{}, 51), AdInfoHelper.getPlayableUrl(adInfo),
                            System.currentTimeMillis() - loadTime, 3);
                }
            }
        });

        playable.setWebLoadListener(new KsAdWebView.WebLoadListener() {
            @Override
            public void onPageStart() {

            }

            @Override
            public void onPageFinished() {
                AdInfo adInfo = AdTemplateHelper.getAdInfo(((PresenterContext) rewardPageInfo).mAdTemplate);
                long loadTime = rewardPageInfo.playable.getLoadTime();
                if (loadTime == -1) {
                    return;
                }
                // Load duration is the current time minus the controller's load time, for example
                // 1500 ms when the page finishes 1.5 s after loading started.
                RewardMonitor.reportStageDuration(rewardPageInfo.monitorInfo, StringDecoder.decode(new byte[]{}, 219),
                        AdInfoHelper.getPlayableUrl(adInfo), System.currentTimeMillis() - loadTime);
            }

            @Override
            public void onReceivedHttpError(int statusCode, String description, String url) {
                // HTTP errors are reported with error code 2 and the elapsed time since the
                // controller's load time.
                RewardMonitor.reportStageError(rewardPageInfo.mAdTemplate, rewardPageInfo.monitorInfo,
                        StringDecoder.decode(new byte[]{}, 119),
                        AdInfoHelper.getPlayableUrl(
                                AdTemplateHelper.getAdInfo(((PresenterContext) rewardPageInfo).mAdTemplate)),
                        System.currentTimeMillis() - rewardPageInfo.playable.getLoadTime(), 2);
            }
        });
        com.kwad.components.ad.reward.RewardPlayableManager.getInstance().addPlayableListener(playableListener);
    }

    /**
     * An explicit source wins; null reuses the last requested source. Readiness is not checked
     * here.
     */
    public void resumePlayable(@Nullable PlayableSource source) {
        if (playable != null) {
            if (source != null) {
                playable.showPlayable(source);
            } else {

                playable.showPlayable(lastPlayableSource);
            }

        }
    }

    public void pausePlayable() {
        if (playable != null) {
            playable.hidePlayable();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KsAdWebView webView = (KsAdWebView) findViewById(R.id.ksad_playable_webview);
        // The web view starts invisible when the presenter is created.
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        if (playable == null) {
            return;
        }
        // The controller is released and hidden before the manager listener is removed, so no more
        // show requests reach it after unbind.
        playable.release();
        playable.hidePlayable();
        com.kwad.components.ad.reward.RewardPlayableManager.getInstance().removePlayableListener(playableListener);
    }

}
