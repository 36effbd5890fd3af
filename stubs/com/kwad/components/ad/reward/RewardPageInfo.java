// Stand-in for RewardPageInfo of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

import android.content.Context;
import android.widget.FrameLayout;
import com.kwad.components.ad.fullscreen.presenter.FullscreenPresenter;
import com.kwad.components.ad.reward.apkinfo.PresenterContext;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.core.playable.PlayableManager;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.player.VideoPlayer;
import org.json.JSONObject;

public class RewardPageInfo extends JsonParseable {
    private Object vRenderResult;
    private boolean vPlayableActive;
    private int vPlayState;
    private boolean vEndCardVisible;
    private boolean vDialogShowing;
    private boolean vDialogHandled;
    private PlayableSource vCurrentSource;
    public boolean autoFinish;
    public com.kwad.components.ad.reward.RewardPageInfo.ClickHandler clickHandler;
    public long closeDelay;
    public boolean countdownEnabled;
    public Object fraudCode;
    public Object fraudStatus;
    public Object hasReward;
    public Object mAdResultData;
    public AdTemplate mAdTemplate;
    public ApkDownloadHelper mApkDownloadHelper;
    public Context mContext;
    public boolean mIsFinished;
    public boolean mIsPendingFinish;
    public boolean mIsPlayEnd;
    public boolean mIsSkipping;
    public Object mPageListeners;
    public long mPlayDurationMs;
    public PlayableController mPlayableController;
    public long mPlayedPositionMs;
    public JSONObject mReportExtData;
    public Object mRootContainer;
    public int mScreenOrientation;
    public com.kwad.components.ad.reward.RewardPageInfo.MVideoController mVideoController;
    public boolean mVideoPlayable;
    public Object monitorInfo;
    public BasePresenter.PageBus pageBus;
    public int pageType;
    public long playDuration;
    public boolean playEnded;
    public static com.kwad.components.ad.reward.RewardPageInfo.PlayModule playModule;
    public PlayableController playable;
    public PlayableManager playableManager;
    public boolean tkRenderSuccess;
    public VideoPlayer videoPlayer;
    public RewardPageInfo() {
    }
    public static void addPageListener(Object p0, Object p1) {
    }
    public void addPlayEndListener(PlayEndPageListener p0) {
    }
    public void addPriorityListener(FullscreenPresenter p0) {
    }
    public void clearData() {
    }
    public void finishSelf() {
    }
    public PlayableSource getPlayableSource() {
        return null;
    }
    public void handleAction(int p0, Context p1, int p2, int p3, long p4, boolean p5, AdLogParamsBuilder p6) {
    }
    public void handleAction(int p0, Object p1, int p2, int p3) {
    }
    public void handleDelayedAction(String p0) {
    }
    public boolean hasActionBar() {
        return false;
    }
    public static boolean isActivateDeepTask(Object p0) {
        return false;
    }
    public static boolean isActivateDeepTask(boolean p0) {
        return false;
    }
    public static boolean isApkInfoRewardEnabled(Object p0) {
        return false;
    }
    public static boolean isApkInfoRewardEnabled(boolean p0) {
        return false;
    }
    public static boolean isDownloading(AdInfo p0) {
        return false;
    }
    public boolean isEndCardShowing() {
        return false;
    }
    public boolean isIconReady() {
        return false;
    }
    public static boolean isInstallDeepTask(AdTemplate p0) {
        return false;
    }
    public void onDialogDismissed() {
    }
    public void onDialogShown() {
    }
    public void onPageEvent(int p0, Object p1, int p2, int p3) {
    }
    public void pauseTimer() {
    }
    public static void prepareDefaultPlay(Context p0, com.kwad.components.ad.reward.RewardPageInfo p1, FrameLayout p2) {
    }
    public static void prepareDefaultPlay(Context p0, PresenterContext p1, FrameLayout p2) {
    }
    public static void prepareDefaultPlay(BasePresenter.Context p0, PresenterContext p1, FrameLayout p2) {
    }
    public static void prepareDefaultPlay(BasePresenter.Context p0, com.kwad.components.ad.reward.RewardPageInfo p1, FrameLayout p2) {
    }
    public void release() {
    }
    public void removePlayEndListener(PlayEndPageListener p0) {
    }
    public void removePriorityListener(FullscreenPresenter p0) {
    }
    public void setCurrentSource(PlayableSource p0) {
        this.vCurrentSource = p0;
    }
    public void setDialogHandled(boolean p0) {
        this.vDialogHandled = p0;
    }
    public void setDialogShowing(boolean p0) {
        this.vDialogShowing = p0;
    }
    public void setEndCardVisible(boolean p0) {
        this.vEndCardVisible = p0;
    }
    public void setPlayState(int p0) {
        this.vPlayState = p0;
    }
    public void setPlayableActive(boolean p0) {
        this.vPlayableActive = p0;
    }
    public void setRenderResult(Object p0) {
        this.vRenderResult = p0;
    }
    public boolean shouldKeepRewardState() {
        return false;
    }
    public static boolean shouldRefreshTailFrame(BasePresenter.MAdTemplate p0) {
        return false;
    }
    public static boolean shouldResetNativeCard(Object p0) {
        return false;
    }
    public static boolean shouldResetNativeCard(boolean p0) {
        return false;
    }
    public static boolean shouldShowDeepTask(Object p0) {
        return false;
    }
    public static boolean shouldShowDeepTask(boolean p0) {
        return false;
    }
    public static void showCard(com.kwad.components.ad.reward.RewardPageInfo p0, Object p1, Object p2) {
    }
    public static class ClickHandler {
        public ClickHandler() {
        }
    }
    public static class Configuration {
        public static boolean orientation;
        public Configuration() {
        }
    }
    public static class MAdResultData {
        public MAdResultData() {
        }
    }
    public static class MContext {
        public MContext() {
        }
        public com.kwad.components.ad.reward.RewardPageInfo.Resources getResources() {
            return null;
        }
        public String getString(int p0, String p1) {
            return null;
        }
    }
    public static class MVideoController {
        private boolean vMuted;
        public MVideoController() {
        }
        public void onRewardVerify() {
        }
        public void onVideoSkipToEnd(int p0) {
        }
        public void onVideoSkipToEnd(boolean p0) {
        }
        public void onVideoSkipToEnd(long p0) {
        }
        public void setMuted(boolean p0) {
            this.vMuted = p0;
        }
    }
    public static class PlayModule {
        public PlayModule() {
        }
        public Object getPlayDuration() {
            return null;
        }
    }
    public static class Resources {
        public Resources() {
        }
        public static com.kwad.components.ad.reward.RewardPageInfo.Configuration getConfiguration() {
            return null;
        }
        public static float getDimension(int p0) {
            return 0;
        }
    }
}
