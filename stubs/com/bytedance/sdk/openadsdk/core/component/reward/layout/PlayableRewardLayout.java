// Stand-in for PlayableRewardLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.component.reward.interaction.RewardTopController;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;

public class PlayableRewardLayout extends RewardVideoLayout {
    public PlayableRewardLayout() {
    }
    public PlayableRewardLayout(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1, boolean p2, AdEventReporter p3, RewardControllerBase.RewardControllerBaseTopController p4) {
    }
    public PlayableRewardLayout(RewardControllerBase.RewardControllerBaseActivity p0, AdSession.AdSlotHolder p1, boolean p2, AdEventReporter p3, RewardControllerBase.RewardControllerBaseTopController p4) {
    }
    public PlayableRewardLayout(Activity p0, AdSession.AdSlotHolder p1, boolean p2, AdEventReporter p3, RewardControllerBase.RewardControllerBaseTopController p4) {
    }
    public PlayableRewardLayout(Activity p0, AdModel p1, boolean p2, AdEventReporter p3, RewardControllerBase.RewardControllerBaseTopController p4) {
    }
    public PlayableRewardLayout(Activity p0, BaseAdHandler.BaseAdHandlerAdModel p1, boolean p2, AdEventReporter p3, RewardControllerBase.RewardControllerBaseTopController p4) {
    }
    public PlayableRewardLayout(Activity p0, AdModel p1, boolean p2, AdEventReporter p3, RewardTopController p4) {
    }
    private final java.util.concurrent.atomic.AtomicInteger remainingCount = new java.util.concurrent.atomic.AtomicInteger();
    private boolean countdownRunning;
    public boolean canSwitchBack() {
        return false;
    }
    public java.util.concurrent.atomic.AtomicInteger getRemainingCount() {
        return remainingCount;
    }
    public boolean handleClose() {
        return false;
    }
    public boolean isCountdownRunning() {
        return countdownRunning;
    }
    public static Object onCountdownFinished() {
        return null;
    }
    public static Object pause() {
        return null;
    }
    public static Object resume() {
        return null;
    }
    public static Object setClickDisabled(boolean p0) {
        return null;
    }
    public static Object setShowPlayable(boolean p0) {
        return null;
    }
    public static Object updateCountdown(int p0) {
        return null;
    }
}
