// Stand-in for RewardControllerBase of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.bar), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.BasePopup;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.view.RewardDialogView;
import com.bytedance.sdk.openadsdk.core.component.reward.interaction.RewardTopController;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.PlayableBridge;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardVideoLayout;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoTemplate;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;
import com.bytedance.sdk.openadsdk.core.visibility.report.ExposureReporter;
import com.bytedance.sdk.openadsdk.token.AdData;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONObject;

public class RewardControllerBase {
    private int remainingSeconds;
    private boolean playerVisible;
    private boolean halfScreen;
    private boolean clickDisabled;
    private boolean active;
    public com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity activity;
    public AdModel adModel;
    public RewardControllerBase.RewardControllerBaseBottomBar bottomBar;
    public RewardControllerBase.RewardControllerBaseCloseGuard closeGuard;
    public String container;
    public boolean paused;
    public RewardControllerBase.EndCardState endCardState = new RewardControllerBase.EndCardState();
    public com.bytedance.sdk.openadsdk.core.event.AdEventDispatcher dispatcher;
    public com.bytedance.sdk.openadsdk.core.event.AdEventDispatcher interactDispatcher;
    public com.bytedance.sdk.openadsdk.core.event.AdEventDispatcher playableDispatcher;
    public RewardControllerBase.RewardControllerBaseEndCardBar endCardBar;
    public RewardControllerBase.RewardControllerBaseEndCardFlags endCardFlags;
    public Object endCardFrame;
    public String eventTag;
    public boolean finished;
    public float heightRatio;
    public boolean isLandscape;
    public Object itemCallback;
    public float layoutHeight;
    public int layoutMode;
    public int layoutType;
    public float layoutWidth;
    public AdData.AdDataListener listener;
    public String logTag;
    public RewardControllerBase.RewardControllerBasePageController pageController;
    public PlayableBridge playableBridge;
    public RewardVideoLayout rewardLayout;
    public Object rewardReady;
    public boolean rewardSkipped;
    public RewardControllerBase.RewardControllerBaseRewardTiming rewardTiming;
    public RewardControllerBase.RewardControllerBaseSettings settings;
    public boolean skipShown;
    public Object sourceName;
    public boolean stopped;
    public RewardControllerBase.RewardControllerBaseTopBar topBar;
    public RewardTopController topController;
    public RewardControllerBase.RewardControllerBaseVideoController videoController;
    public RewardControllerBase.RewardControllerBaseVideoTracker videoTracker;
    public float widthRatio;
    public RewardControllerBase() {
    }
    public RewardControllerBase(TTBaseVideoActivity p0, AdModel p1) {
    }
    public void addExtraParams(Map<java.lang.String, java.lang.Object> p0) {
    }
    public void addJsonExtras(JSONObject p0) {
    }
    public void addTrackingExtras(Map<java.lang.String, java.lang.Object> p0) {
    }
    public void attachView(View p0) {
    }
    public void bindView(View p0) {
    }
    public boolean canClose() {
        return false;
    }
    public boolean canShowSkip() {
        return false;
    }
    public boolean canShowVideo() {
        return false;
    }
    public boolean checkRewardReached(boolean p0) {
        return false;
    }
    public int computeReward(boolean p0) {
        return 0;
    }
    public BasePopup.Result2 createCloseDialog(RewardCallback p0) {
        return null;
    }
    public View createContainerView() {
        return null;
    }
    public View createContentView() {
        return null;
    }
    public View createEndCardFrame() {
        return null;
    }
    public View createEndCardView() {
        return null;
    }
    public RewardLayout createLayout(boolean p0) {
        return null;
    }
    public void fillReportJson(JSONObject p0) {
    }
    public void fillReportParams(Map<java.lang.String, java.lang.Object> p0) {
    }
    public int getBottomType() {
        return 0;
    }
    public int getCloseCountdown(boolean p0) {
        return 0;
    }
    public int getCountdownSeconds(boolean p0) {
        return 0;
    }
    public int getCurrentLayoutType() {
        return 0;
    }
    public Object getDialogConfig() {
        return null;
    }
    public int getElapsedSeconds() {
        return 0;
    }
    public int getEndCardCount() {
        return 0;
    }
    public int getLayoutType() {
        return 0;
    }
    public int getPageCount() {
        return 0;
    }
    public int getPageOffset() {
        return 0;
    }
    public int getPlayedSeconds() {
        return 0;
    }
    public float[] getDefaultSize() {
        return new float[2];
    }
    public int getPlayedTime() {
        return 0;
    }
    public int getProgressSeconds() {
        return 0;
    }
    public int getRemainingCount() {
        return 0;
    }
    public int getRemainingFor(boolean p0) {
        return 0;
    }
    public int getRemainingSeconds() {
        return remainingSeconds;
    }
    public int getRemainingSeconds(boolean p0) {
        return 0;
    }
    public int getRemainingSecondsFor(boolean p0) {
        return 0;
    }
    public int getRewardCountdown() {
        return 0;
    }
    public Object getRewardInfo() {
        return null;
    }
    public int getRewardRemaining() {
        return 0;
    }
    public int getRewardTime() {
        return 0;
    }
    public int getRewardType() {
        return 0;
    }
    public Object getTickValue() {
        return null;
    }
    public int getTotalCount(boolean p0) {
        return 0;
    }
    public int getTotalSeconds() {
        return 0;
    }
    public VideoController getVideoListener() {
        return null;
    }
    public void handleBack() {
    }
    public boolean hasAccompanyButton() {
        return false;
    }
    public boolean hasEndCard() {
        return false;
    }
    public void initCountdown() {
    }
    public void initData() {
    }
    public void initSwiperItems() {
    }
    public void initTopBar() {
    }
    public void initViews() {
    }
    public void initialize() {
    }
    public boolean isBackAllowed() {
        return false;
    }
    public boolean isBarHidden() {
        return false;
    }
    public boolean isCloseButtonShown() {
        return false;
    }
    public boolean isCloseEnabled() {
        return false;
    }
    public boolean isDialogBlocked() {
        return false;
    }
    public boolean isDialogShowing() {
        return false;
    }
    public boolean isDrawMode() {
        return false;
    }
    public boolean isEnabled() {
        return false;
    }
    public boolean isEndCardEnabled() {
        return false;
    }
    public boolean isEndCardNeeded() {
        return false;
    }
    public boolean isEndCardPlayable() {
        return false;
    }
    public boolean isEndCardShown() {
        return false;
    }
    public boolean isFullscreen() {
        return false;
    }
    public boolean isInteractionMode() {
        return false;
    }
    public boolean isMainProcess() {
        return false;
    }
    public boolean isPlayable() {
        return false;
    }
    public boolean isRewardedVideo() {
        return false;
    }
    public boolean isSkipAllowed() {
        return false;
    }
    public boolean isSkipEnabled() {
        return false;
    }
    public boolean isSoundEnabled() {
        return false;
    }
    public Object isSoundOn() {
        return null;
    }
    public boolean isVideoAd() {
        return false;
    }
    public boolean isVisibleWhenAdded() {
        return false;
    }
    public boolean needsEndCard() {
        return false;
    }
    public void onActivityResult(int p0, int p1, Intent p2) {
    }
    public void onBackHandled() {
    }
    public void onDestroy() {
    }
    public void onEndCardFinished() {
    }
    public void onEndCardShow() {
    }
    public void onPause() {
    }
    public void onPause(boolean p0) {
    }
    public void onPlayStart() {
    }
    public void onPlayStateChanged(boolean p0) {
    }
    public void onPlayableEnd() {
    }
    public void onResume() {
    }
    public void onResume(boolean p0) {
    }
    public void onReturnToVideo() {
    }
    public void onRewardFlagChanged(boolean p0) {
    }
    public void onStart() {
    }
    public void onStatusChanged(int p0) {
    }
    public void onStop() {
    }
    public void onTick() {
    }
    public void onTimerTick() {
    }
    public void onVideoPause() {
    }
    public void onVideoResume() {
    }
    public void onVideoStop() {
    }
    public void onVideoTick() {
    }
    public void onViewsInitialized() {
    }
    public void onVisibilityChanged(boolean p0) {
    }
    public void prepareContent() {
    }
    public void refreshCountdown() {
    }
    public void refreshState() {
    }
    public void registerEndCard() {
    }
    public void release() {
    }
    public BasePopup.Result2 requestRewardClose(RewardCallback p0) {
        return null;
    }
    public void resetFlags() {
    }
    public void resetViews() {
    }
    public void setActive(boolean active) {
        this.active = active;
    }
    public void setClickDisabled(boolean clickDisabled) {
        this.clickDisabled = clickDisabled;
    }
    public void setHalfScreen(boolean halfScreen) {
        this.halfScreen = halfScreen;
    }
    public void setPlayerVisible(boolean playerVisible) {
        this.playerVisible = playerVisible;
    }
    public void setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }
    public void setupBusiness() {
    }
    public void setupTopBar() {
    }
    public BasePopup.Result2 showCloseableDialog(RewardCallback p0) {
        return null;
    }
    public void showContent() {
    }
    public void showPlayable() {
    }
    public RewardDialogView showSkipDialog(RewardCallback p0) {
        return null;
    }
    public boolean supportsCountdown() {
        return false;
    }
    public boolean supportsPlayableEnd() {
        return false;
    }
    public boolean supportsReward() {
        return false;
    }
    public boolean supportsSkip() {
        return false;
    }
    public void unregisterEndCard() {
    }
    public void updateCountdown() {
    }
    public void updateLayoutVisibility() {
    }
    public void updateRemaining(int p0) {
    }
    public void updateRewardCountdown(int p0) {
    }
    public boolean useLandscapeStyle() {
        return false;
    }
    public static class RewardControllerBaseActivity {
        private int skipCountdown;
        private ExposureReporter exposureReporter;
        private int countdownVisibility;
        private int bottomVisibility;
        public RewardControllerBaseActivity() {
        }
        public void closeAd() {
        }
        public void enableClose() {
        }
        public void exitAfter() {
        }
        public void finish() {
        }
        public void finishEndCard() {
        }
        public Object getEventExtra() {
            return null;
        }
        public RewardControllerBase.RewardControllerBaseEventReporter getEventReporter() {
            return null;
        }
        public RewardControllerBase.RewardControllerBaseHandler getHandler() {
            return null;
        }
        public void getMainProcessState() {
        }
        public RewardControllerBase.RewardControllerBasePlayerEvents getPlayerEvents() {
            return null;
        }
        public RewardControllerBase.RewardControllerBaseSceneProvider getSceneProvider() {
            return null;
        }
        public Map getVideoExtras() {
            return null;
        }
        public boolean isFinishing() {
            return false;
        }
        public boolean isPlayerSwitchable() {
            return false;
        }
        public boolean isSkipAllowed() {
            return false;
        }
        public boolean isSkipForced() {
            return false;
        }
        public void onCountdownComplete() {
        }
        public void onCountdownFinished() {
        }
        public void onRewardCountdownEnd() {
        }
        public void onRewardVerified() {
        }
        public void onVideoComplete() {
        }
        public void pauseCountdown() {
        }
        public void pauseEndCard() {
        }
        public void pauseForDialog() {
        }
        public void pausePlayback() {
        }
        public void pauseVideo() {
        }
        public void refreshState(int p0) {
        }
        public void resumeAfterDialog() {
        }
        public void resumePlayback() {
        }
        public void resumeVideo() {
        }
        public void setBottomVisibility(int bottomVisibility) {
            this.bottomVisibility = bottomVisibility;
        }
        public void setCountdownVisibility(int countdownVisibility) {
            this.countdownVisibility = countdownVisibility;
        }
        public void setExposureReporter(ExposureReporter exposureReporter) {
            this.exposureReporter = exposureReporter;
        }
        public void setFullScreenMode(boolean p0, boolean p1) {
        }
        public void setPlayableShown(boolean p0, boolean p1) {
        }
        public void setSkipCountdown(int skipCountdown) {
            this.skipCountdown = skipCountdown;
        }
        public void showEndCardView() {
        }
        public void showJointEndCard() {
        }
        public void showProgress(int p0, boolean p1) {
        }
        public void showTopBar() {
        }
        public void stopPlayback() {
        }
        public void switchToEndCard() {
        }
        public void updatePlayState(boolean p0, boolean p1) {
        }
        public void updateRewardState(int p0) {
        }
        public void updateState(boolean p0, boolean p1) {
        }
        public void updateStatus(int p0) {
        }
    }
    public static class RewardControllerBaseAdModel {
        public RewardControllerBaseAdModel() {
        }
        public CharSequence getDrawAdsJson() {
            return null;
        }
        public int getDrawType() {
            return 0;
        }
        public int getEndCardMode() {
            return 0;
        }
        public Object getExtraAdsJson() {
            return null;
        }
        public AdExtraInfo getExtraInfo() {
            return null;
        }
        public boolean getFullscreenFlag() {
            return false;
        }
        public int getHeightPercent() {
            return 0;
        }
        public int getImageMode() {
            return 0;
        }
        public int getRewardPercent() {
            return 0;
        }
        public Object getTopBarTitle() {
            return null;
        }
        public String getType() {
            return null;
        }
        public UgenoTemplate getUgenoTemplate() {
            return null;
        }
        public boolean isDislikeEnabled() {
            return false;
        }
        public boolean isShowDislike() {
            return false;
        }
    }
    public static class RewardControllerBaseBottomBar {
        private boolean visible;
        public RewardControllerBaseBottomBar() {
        }
        public boolean isActive() {
            return false;
        }
        public boolean isCloseShown() {
            return false;
        }
        public void setVisible(boolean visible) {
            this.visible = visible;
        }
        public void updateCountdown(String p0, int p1, int p2, boolean p3) {
        }
    }
    public static class RewardControllerBaseCloseGuard {
        public RewardControllerBaseCloseGuard() {
        }
        public boolean isBlocked() {
            return false;
        }
    }
    public static class RewardControllerBaseDispatcher {
        public RewardControllerBaseDispatcher() {
        }
    }
    public static class RewardControllerBaseEndCardBar {
        public RewardControllerBaseEndCardBar() {
        }
        public void init() {
        }
        public boolean isEndCardEnabled() {
            return false;
        }
    }
    public static class RewardControllerBaseEndCardFlags {
        private boolean visible;
        private boolean playable;
        private boolean clickable;
        public RewardControllerBaseEndCardFlags() {
        }
        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }
        public void setPlayable(boolean playable) {
            this.playable = playable;
        }
        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
    public static class RewardControllerBaseEventReporter {
        public RewardControllerBaseEventReporter() {
        }
        public static void reportEvent(String p0, int p1, String p2) {
        }
        public static void reportSlide(boolean p0, int p1, Object p2) {
        }
    }
    public static class RewardControllerBaseHandler {
        public RewardControllerBaseHandler() {
        }
        public static void postDelayed(Object p0, long p1) {
        }
    }
    public static class RewardControllerBasePageController {
        public RewardControllerBasePageController() {
        }
        public boolean isShowing() {
            return false;
        }
        public void sendState(JSONObject p0) {
        }
    }
    public static class RewardControllerBasePlayableBridge {
        public RewardControllerBasePlayableBridge() {
        }
        public boolean isReady() {
            return false;
        }
        public void sendEvent(String p0, JSONObject p1) {
        }
    }
    public static class RewardControllerBasePlayerEvents {
        public RewardControllerBasePlayerEvents() {
        }
        public static void sendEvent(String p0, int p1, String p2) {
        }
    }
    public static class RewardControllerBaseRewardLayout {
        private int topVisibility;
        private int topAreaVisibility;
        private int playerVisibility;
        private boolean playableMode;
        private boolean fullScreen;
        private int coverVisibility;
        private boolean contentVisible;
        private int cardVisibility;
        private int bottomVisibility;
        private int bottomAreaVisibility;
        public RewardControllerBaseRewardLayout() {
        }
        public void destroy() {
        }
        public void reset() {
        }
        public void setBottomAreaVisibility(int bottomAreaVisibility) {
            this.bottomAreaVisibility = bottomAreaVisibility;
        }
        public void setBottomVisibility(int bottomVisibility) {
            this.bottomVisibility = bottomVisibility;
        }
        public void setCardVisibility(int cardVisibility) {
            this.cardVisibility = cardVisibility;
        }
        public void setContentVisible(boolean contentVisible) {
            this.contentVisible = contentVisible;
        }
        public void setCoverVisibility(int coverVisibility) {
            this.coverVisibility = coverVisibility;
        }
        public void setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
        }
        public void setPlayableMode(boolean playableMode) {
            this.playableMode = playableMode;
        }
        public void setPlayerVisibility(int playerVisibility) {
            this.playerVisibility = playerVisibility;
        }
        public void setTopAreaVisibility(int topAreaVisibility) {
            this.topAreaVisibility = topAreaVisibility;
        }
        public void setTopVisibility(int topVisibility) {
            this.topVisibility = topVisibility;
        }
    }
    public static class RewardControllerBaseRewardTiming {
        public RewardControllerBaseRewardTiming() {
        }
        public int getCurrentSeconds() {
            return 0;
        }
        public int getMinSeconds() {
            return 0;
        }
        public int getSkipDelaySeconds() {
            return 0;
        }
    }
    public static class EndCardState {
        private boolean rewardAllowed;
        public boolean canShowReward() {
            return rewardAllowed;
        }
        public void setRewardAllowed(boolean rewardAllowed) {
            this.rewardAllowed = rewardAllowed;
        }
    }
    public static class RewardControllerBaseSceneProvider {
        public RewardControllerBaseSceneProvider() {
        }
        public static android.view.View getSceneFrame() {
            return null;
        }
        public static android.view.ViewGroup getSceneFrameContainer() {
            return null;
        }
    }
    public static class RewardControllerBaseSettings {
        public RewardControllerBaseSettings() {
        }
        public Object getDialogStyle() {
            return null;
        }
        public boolean isCountdownHidden() {
            return false;
        }
    }
    public static class RewardControllerBaseTopBar {
        private Object title;
        private boolean soundEnabled;
        private boolean skipEnabled;
        private boolean countdownEnabled;
        public RewardControllerBaseTopBar() {
        }
        public void setCountdownEnabled(boolean countdownEnabled) {
            this.countdownEnabled = countdownEnabled;
        }
        public void setSkipEnabled(boolean skipEnabled) {
            this.skipEnabled = skipEnabled;
        }
        public void setSoundEnabled(boolean soundEnabled) {
            this.soundEnabled = soundEnabled;
        }
        public void setTitle(Object title) {
            this.title = title;
        }
        public void updateCountdown(boolean p0, String p1, String p2, boolean p3, boolean p4) {
        }
    }
    public static class RewardControllerBaseTopController {
        private boolean visible;
        private boolean showSound;
        private boolean showDislike;
        private boolean dislikeLeft;
        public RewardControllerBaseTopController() {
        }
        public void setDislikeLeft(boolean dislikeLeft) {
            this.dislikeLeft = dislikeLeft;
        }
        public void setShowDislike(boolean showDislike) {
            this.showDislike = showDislike;
        }
        public void setShowSound(boolean showSound) {
            this.showSound = showSound;
        }
        public void setTopInfo(Object p0, String p1, Object p2, boolean p3, boolean p4) {
        }
        public void setTopInfo(Object p0, Object p1, Object p2, boolean p3, boolean p4) {
        }
        public void setTopInfo(boolean p0, Object p1, Object p2, boolean p3, boolean p4) {
        }
        public void setTopInfo(boolean p0, String p1, Object p2, boolean p3, boolean p4) {
        }
        public void setTopInfo(boolean p0, String p1, String p2, boolean p3, boolean p4) {
        }
        public void setTopInfo(boolean p0, Object p1, String p2, boolean p3, boolean p4) {
        }
        public void setVisible(boolean visible) {
            this.visible = visible;
        }
        public void switchLayout(int p0) {
        }
    }
    public static class RewardControllerBaseVideoController {
        public RewardControllerBaseVideoController() {
        }
        public long getRealPosition() {
            return 0;
        }
        public int getRemainingTime() {
            return 0;
        }
        public int getVideoDuration() {
            return 0;
        }
        public boolean isPlayerCompleted() {
            return false;
        }
        public boolean isPlayerPlaying() {
            return false;
        }
        public boolean isPlayerReady() {
            return false;
        }
        public void updateRemainingTime(long p0) {
        }
    }
    public static class RewardControllerBaseVideoTracker {
        private Map extras;
        public RewardControllerBaseVideoTracker() {
        }
        public void bindVideo(AdModel p0, VideoTask p1, VideoModel p2) {
        }
        public void setExtras(Map extras) {
            this.extras = extras;
        }
    }
}
