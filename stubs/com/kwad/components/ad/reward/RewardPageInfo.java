// Stand-in for RewardPageInfo of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

import android.content.Context;
import android.widget.FrameLayout;
import com.kwad.components.ad.fullscreen.presenter.FullscreenPresenter;
import com.kwad.components.ad.reward.apkinfo.PresenterContext;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.core.playable.PlayableManager;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.player.VideoPlayer;
import org.json.JSONObject;

public class RewardPageInfo extends PresenterContext {
    private int playState;
    private boolean endCardVisible;
    public boolean countdownEnabled;
    public Object fraudCode;
    public Object fraudStatus;
    public com.kwad.sdk.core.response.model.AdResultData mAdResultData;
    public Context mContext;
    public boolean mIsFinished;
    public boolean mIsPendingFinish;
    public boolean mIsPlayEnd;
    public boolean mIsSkipping;
    public Object mPageListeners;
    public long mPlayDurationMs;
    public PlayableController mPlayableController;
    public long mPlayedPositionMs;
    public com.kwad.components.ad.reward.RewardPageInfo.MVideoController mVideoController;
    public boolean mVideoPlayable;
    public int pageType;
    public long playDuration;
    public com.kwad.components.ad.reward.RewardPageInfo.PlayModule playModule = new PlayModule();
    public PlayableManager playableManager;
    public com.kwad.components.ad.reward.task2.RewardTaskGroup mTaskGroup;
    public AdRewardListener mAdRewardListener;
    public com.kwad.components.ad.endcard.EndCardLoader endCardLoader;
    public com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdClickCallback adClickCallback;
    public Object monitorScene;
    public boolean tailFrameSkipped;
    public boolean playEndHandled;
    public boolean playEndDisabled;
    public com.kwad.components.ad.reward.RewardPageInfo.PlayModule mPlayModule = playModule;
    private final java.util.List<PlayEndPageListener> playEndPageListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public interface AdRewardListener {
        void onRewardVerify();
    }

    public static boolean shouldRefreshTailFrame(AdTemplate adTemplate) {
        return false;
    }

    public boolean isPlayEndAllowed() {
        return !playEndDisabled;
    }

    public void addPlayEndPageListener(PlayEndPageListener listener) {
        playEndPageListeners.add(listener);
    }

    public void removePlayEndPageListener(PlayEndPageListener listener) {
        playEndPageListeners.remove(listener);
    }

    public void handleAdClick(int action, Context context, int clickPosition, int source) {
        performAdClick(action, context, clickPosition, source);
    }

    public void handleInstallAction(int action, Context context, int clickPosition, int source) {
        performAdClick(action, context, clickPosition, source);
    }

    public RewardPageInfo() {
    }
    public static void addPageListener(Object p0, Object p1) {
    }
    public void clearData() {
    }
    public void finishSelf() {
    }
    public void handleAction(int p0, Context p1, int p2, int p3, long p4, boolean p5, AdLogParamsBuilder p6) {
    }
    public void handleAction(int p0, Object p1, int p2, int p3) {
    }
    public void handleDelayedAction(String p0) {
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
    public static boolean isInstallDeepTask(AdTemplate p0) {
        return false;
    }
    public void onPageEvent(int p0, Object p1, int p2, int p3) {
    }
    public void pauseTimer() {
    }
    public static void prepareDefaultPlay(Context p0, com.kwad.components.ad.reward.RewardPageInfo p1, FrameLayout p2) {
    }
    public static void prepareDefaultPlay(Context p0, PresenterContext p1, FrameLayout p2) {
    }
    public void release() {
    }
    public void setEndCardVisible(boolean endCardVisible) {
        this.endCardVisible = endCardVisible;
    }
    public void setPlayState(int playState) {
        this.playState = playState;
    }
    public boolean shouldKeepRewardState() {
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
    public static class MVideoController {
        private boolean muted;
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
        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }
    public static class PlayModule {
        public long playDuration;
        public long getPlayDuration() {
            return playDuration;
        }
        public void notifyPageReady() {
        }
    }
}
