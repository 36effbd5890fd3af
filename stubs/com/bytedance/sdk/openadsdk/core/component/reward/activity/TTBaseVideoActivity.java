// Stand-in for TTBaseVideoActivity of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.activity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.content.res.Resources;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardCountdownController;
import com.bytedance.sdk.openadsdk.core.video.player.PlaybackSnapshot;
import java.util.Map;
import org.json.JSONObject;

public class TTBaseVideoActivity extends android.app.Activity {
    public TTBaseVideoActivity() {
    }
    public Object af() {
        return null;
    }
    public void closeWithStatus(int p0) {
    }
    public void ei(int p0) {
    }
    public void exitWithStatus(int p0) {
    }
    public Object getEventExtras() {
        return null;
    }
    public TTBaseVideoActivity.TTBaseVideoActivityEventParamProvider getEventParamProvider() {
        return null;
    }
    private final java.util.Map<String, Object> extraMap = new java.util.HashMap<>();
    public java.util.Map<String, Object> getExtraMap() {
        return extraMap;
    }
    public TTBaseVideoActivity.TTBaseVideoActivityPlayerController getPlayerController() {
        return null;
    }
    public RewardCountdownController getRewardController() {
        return null;
    }
    public boolean isVideoFinished() {
        return false;
    }
    public void onBack() {
    }
    public void onDownloadStarted(int p0) {
    }
    public void resumeFrom(long p0, boolean p1) {
    }
    public boolean shouldAttachExtra() {
        return false;
    }
    private int skipCountdown;
    private com.bytedance.sdk.openadsdk.core.visibility.report.ExposureReporter exposureReporter;
    private int countdownVisibility;
    private int bottomVisibility;
    public void closeAd() {
    }
    public void enableClose() {
    }
    public void exitAfter() {
    }
    public void finishEndCard() {
    }
    public Object getEventExtra() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase.RewardControllerBaseEventReporter getEventReporter() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase.RewardControllerBaseHandler getHandler() {
        return null;
    }
    public void getMainProcessState() {
    }
    public com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase.RewardControllerBasePlayerEvents getPlayerEvents() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase.RewardControllerBaseSceneProvider getSceneProvider() {
        return null;
    }
    public java.util.Map getVideoExtras() {
        return null;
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
    public void setExposureReporter(com.bytedance.sdk.openadsdk.core.visibility.report.ExposureReporter exposureReporter) {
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
    public static class TTBaseVideoActivityEventParamProvider {
        public TTBaseVideoActivityEventParamProvider() {
        }
        public static void fillJson(JSONObject p0) {
        }
        public static void fillMap(Map p0) {
        }
        public static Object getState() {
            return null;
        }
    }
    public static class TTBaseVideoActivityPlayerController {
        public TTBaseVideoActivityPlayerController() {
        }
        public long getCurrentPlayPosition() {
            return 0;
        }
        public static int getVideoDurationSec() {
            return 0;
        }
    }
    public static class TTBaseVideoActivityResources {
        public TTBaseVideoActivityResources() {
        }
    }
    public static class TTBaseVideoActivityRewardController {
        public TTBaseVideoActivityRewardController() {
        }
        public PlaybackSnapshot getSavedPlayState() {
            return null;
        }
    }
}
