// Stand-in for RewardControllerBase of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.bar), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import android.content.Intent;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.BasePopup;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.view.RewardDialogView;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;
import java.util.Map;
import org.json.JSONObject;

public class RewardControllerBase {
    private int vRemainingSeconds;
    private boolean vPlayerVisible;
    private boolean vHalfScreen;
    private boolean vClickDisabled;
    private boolean vActive;
    public RewardControllerBase.RewardControllerBaseActivity activity;
    public RewardControllerBase.RewardControllerBaseAdModel adModel;
    public RewardControllerBase.RewardControllerBaseBottomBar bottomBar;
    public RewardControllerBase.RewardControllerBaseCloseGuard closeGuard;
    public Object container;
    public Object dispatcher;
    public RewardControllerBase.RewardControllerBaseEndCardBar endCardBar;
    public RewardControllerBase.RewardControllerBaseEndCardFlags endCardFlags;
    public Object endCardFrame;
    public Object eventTag;
    public boolean finished;
    public Object heightRatio;
    public Object isLandscape;
    public Object itemCallback;
    public Object layoutHeight;
    public boolean layoutMode;
    public boolean layoutType;
    public Object layoutWidth;
    public Object listener;
    public Object logTag;
    public RewardControllerBase.RewardControllerBasePageController pageController;
    public RewardControllerBase.RewardControllerBasePlayableBridge playableBridge;
    public RewardControllerBase.RewardControllerBaseRewardLayout rewardLayout;
    public Object rewardReady;
    public boolean rewardSkipped;
    public RewardControllerBase.RewardControllerBaseRewardTiming rewardTiming;
    public RewardControllerBase.RewardControllerBaseSettings settings;
    public Object skipShown;
    public Object sourceName;
    public boolean stopped;
    public RewardControllerBase.RewardControllerBaseTopBar topBar;
    public RewardControllerBase.RewardControllerBaseTopController topController;
    public RewardControllerBase.RewardControllerBaseVideoController videoController;
    public RewardControllerBase.RewardControllerBaseVideoTracker videoTracker;
    public Object widthRatio;
    public RewardControllerBase() {
    }
    public void addExtraParams(Map p0) {
    }
    public void addJsonExtras(JSONObject p0) {
    }
    public void addTrackingExtras(Map p0) {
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
    public Object checkRewardReached(boolean p0) {
        return null;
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
    public void fillReportParams(Map p0) {
    }
    public boolean getBottomType() {
        return false;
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
    public boolean getEndCardCount() {
        return false;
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
        return vRemainingSeconds;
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
    public boolean getRewardTime() {
        return false;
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
    public Object isMainProcess() {
        return null;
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
    public void setActive(boolean p0) {
        this.vActive = p0;
    }
    public void setClickDisabled(boolean p0) {
        this.vClickDisabled = p0;
    }
    public void setHalfScreen(boolean p0) {
        this.vHalfScreen = p0;
    }
    public void setPlayerVisible(boolean p0) {
        this.vPlayerVisible = p0;
    }
    public void setRemainingSeconds(int p0) {
        this.vRemainingSeconds = p0;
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
    public void updateRewardCountdown(int p0) {
    }
    public boolean useLandscapeStyle() {
        return false;
    }
    public static class RewardControllerBaseActivity {
        public RewardControllerBaseActivity() {
        }
    }
    public static class RewardControllerBaseAdModel {
        public RewardControllerBaseAdModel() {
        }
    }
    public static class RewardControllerBaseBottomBar {
        public RewardControllerBaseBottomBar() {
        }
    }
    public static class RewardControllerBaseCloseGuard {
        public RewardControllerBaseCloseGuard() {
        }
    }
    public static class RewardControllerBaseDispatcher {
        public RewardControllerBaseDispatcher() {
        }
    }
    public static class RewardControllerBaseEndCardBar {
        public RewardControllerBaseEndCardBar() {
        }
    }
    public static class RewardControllerBaseEndCardFlags {
        public RewardControllerBaseEndCardFlags() {
        }
    }
    public static class RewardControllerBasePageController {
        public RewardControllerBasePageController() {
        }
    }
    public static class RewardControllerBasePlayableBridge {
        public RewardControllerBasePlayableBridge() {
        }
    }
    public static class RewardControllerBaseRewardLayout {
        public RewardControllerBaseRewardLayout() {
        }
    }
    public static class RewardControllerBaseRewardTiming {
        public RewardControllerBaseRewardTiming() {
        }
    }
    public static class RewardControllerBaseSettings {
        public RewardControllerBaseSettings() {
        }
    }
    public static class RewardControllerBaseTopBar {
        public RewardControllerBaseTopBar() {
        }
    }
    public static class RewardControllerBaseTopController {
        public RewardControllerBaseTopController() {
        }
    }
    public static class RewardControllerBaseVideoController {
        public RewardControllerBaseVideoController() {
        }
    }
    public static class RewardControllerBaseVideoTracker {
        public RewardControllerBaseVideoTracker() {
        }
    }
}
