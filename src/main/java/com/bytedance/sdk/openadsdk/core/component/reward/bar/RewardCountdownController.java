/*
 * Runs a short countdown at a configured point in the video, then shows an end card from a bottom
 * bar. setupBusiness must run first: it registers the one videoListener with the renderers, stats
 * reporters and bottom bar, creates the bar, and arms the timer when the config mode is non-zero.
 * On each timer tick, updateCountdownState checks the trigger threshold through updateProgress and
 * checkTimerThreshold. Once finishCountdown marks the timer as running, tickCountdown counts
 * remainingSeconds down from 4. At zero it sets countdownFinished, which the listener reports and
 * which tryReplay and onReset act on.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import android.view.View;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.business.bottombar.RewardBottomBar;
import com.bytedance.sdk.openadsdk.core.component.reward.interaction.RewardTopController;
import com.bytedance.sdk.openadsdk.core.event.AdEventDispatcher;
import com.bytedance.sdk.openadsdk.core.visibility.report.PlayStatsReporter;
import com.bytedance.sdk.openadsdk.core.video.render.BaseVideoRenderer;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.model.RewardTickConfig;
import com.bytedance.sdk.openadsdk.core.config.SwitchConfig;
import com.bytedance.sdk.openadsdk.core.state.RewardTickState;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class RewardCountdownController extends RewardControllerBase {
    /**
     * Created in setupBusiness and null before it, so startCountdown, finishCountdown and
     * tickCountdown all need setupBusiness to have run first.
     */
    private RewardBottomBar businessController;
    private final int maxSeconds = 4;
    /**
     * Decremented once per tick while the timer runs: 4 gives bar values 3, 2, 1, then 0 on the
     * fourth tick, which shows the end card.
     */
    private long remainingSeconds = maxSeconds;
    /**
     * Set in setupBusiness when the mode is non-zero and cleared by the listener's stopTimer;
     * while false, ticks neither check the threshold nor count down.
     */
    private final AtomicBoolean timerEnabled = new AtomicBoolean(false);
    /**
     * Set only by finishCountdown and never cleared here, so the threshold check stops after the
     * countdown starts.
     */
    private final AtomicBoolean timerRunning = new AtomicBoolean(false);
    /**
     * Becomes true when remainingSeconds reaches 0 and is cleared by onReset; getPlayState and
     * tryReplay read it.
     */
    private final AtomicBoolean countdownFinished = new AtomicBoolean(false);
    private final AtomicBoolean endCardRequested = new AtomicBoolean(false);
    /**
     * Written by onProgress, and read back by getPlayedPosition and getSavedPlayState.
     */
    public final AtomicLong playbackPosition = new AtomicLong();
    private final VideoController videoListener = new VideoController() {
        @Override
        public void onBack() {
            TTBaseVideoActivity activity = RewardCountdownController.this.activity;
            if (activity != null) {
                activity.onBack();
            }
        }

        @Override
        public long getPlayedPosition() {
            return playbackPosition.get();
        }

        @Override
        public void stopTimer() {
            RewardCountdownController.this.disableTimer();
        }

        // Returns 1 once the countdown has reached zero, and 2 otherwise.
        @Override
        public int getPlayState() {
            if (countdownFinished.get()) {
                return 1;
            }
            return 2;
        }

        // Pauses first, which also updates the top info, then flags the end card for isCompleted
        // and notifies the activity.
        @Override
        public void onComplete() {
            onVideoPause();
            endCardRequested.set(true);
            activity.onVideoComplete();
        }

        @Override
        public boolean isCompleted() {
            return endCardRequested.get();
        }

        @Override
        public void onReset() {
            // Clearing the flag puts getPlayState back to 2; the video resumes only outside
            // interaction mode, but exitAfter runs in both cases.
            countdownFinished.set(false);
            rewardLayout.setTopVisibility(View.GONE);
            if (!isInteractionMode()) {
                activity.resumeVideo();
            }
            activity.exitAfter();
        }

        @Override
        public Map<String, Object> getTrackParams() {
            HashMap<String, Object> map = new HashMap<>();
            map.put(O.o0oooO(new byte[]{}, 223), o0oooO.o0oooO(new byte[]{}, 89));
            return map;
        }

        @Override
        public void onEnd() {
            activity.resumeVideo();
        }

        // Shows the countdown layout when the countdown has finished or the ad is skippable; false
        // means nothing was started.
        @Override
        public boolean tryReplay() {
            if (countdownFinished.get()) {
                startCountdown();
                return true;
            }

            if (SwitchConfig.isSkippable(adModel)) {
                startCountdown();
                return true;
            }

            return false;
        }

        @Override
        public boolean canShowReward() {
            return endCardState.canShowReward();
        }

        @Override
        public void onProgress(long position, long duration) {
            // The remaining time is updated before onVideoTick because that tick reads
            // getRemainingTime for the top label.
            videoController.updateRemainingTime(position);
            onVideoTick();
            playbackPosition.set(position);
        }
    };

    public RewardCountdownController(TTBaseVideoActivity activity, AdModel adModel) {
        super(activity, adModel);
    }

    public static int getRewardTypeFor(AdModel adModel) {
        // Ignores the model and always returns 10.
        return 10;
    }

    public static boolean canRewardVideo(AdModel adModel) {
        return SwitchConfig.isPlayable(adModel);
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public boolean isRewardedVideo() {
        return true;
    }

    @Override
    public int getRewardType() {
        return getRewardTypeFor(adModel);
    }

    @Override
    public boolean supportsReward() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean supportsPlayableEnd() {
        return true;
    }

    /**
     * Once the countdown is running, this returns at once. Mode 2 converts the duration to seconds
     * and takes a percentage of it: 30000 ms with a config of 50 gives (int)(30 × 0.01 × 50) = 15
     * s, compared with the real position. Mode 1 compares the configured seconds with the fallback
     * seconds in ms, not with the playback position. Mode 3 starts as soon as the progress seconds
     * are 3 or less. Any other mode, including 0, does nothing.
     */
    public void updateProgress() {
        if (timerRunning.get()) {
            return;
        }

        int realPosition = (int) videoController.getRealPosition();
        int duration = (int) videoController.getVideoDuration();
        int minDuration = SwitchConfig.getMinDuration(adModel);
        switch (minDuration) {
            case 2: {
                float ratio = 0.001f * duration;
                boolean fallback = false;
                float minRatio = SwitchConfig.getMaxDuration(adModel);
                int target = (int) (ratio * 0.01f * minRatio);
                checkTimerThreshold(target, duration, realPosition, fallback);
                break;
            }
            case 1:
                int threshold = SwitchConfig.getMaxDuration(adModel);
                long ms = RewardTiming.getFallbackSeconds() * 1_000L;
                checkTimerThreshold(threshold, duration, ms, false);
                break;
            case 3:
                boolean inRange = true;
                checkTimerThreshold(getProgressSeconds(), duration, realPosition, inRange);
                break;
        }
    }

    @Override
    public VideoController getVideoListener() {
        return videoListener;
    }

    @Override
    public void onTimerTick() {
        // The countdown advances on every tick, even when tick config is off.
        updateCountdownState();
        if (!RewardTickConfig.isTickEnabled(adModel)) {
            return;
        }
        activity.setCountdownVisibility(0);
        // RewardTickState.value holds 0 while onRewardFlagChanged runs if the played time is past
        // the reward time or the user skipped; it always ends up as getTickValue.
        if (getPlayedTime() > getRewardTime() || rewardSkipped) {
            RewardTickState.value = 0;
        }
        onRewardFlagChanged(checkRewardReached(true));
        RewardTickState.value = getTickValue();
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        topController.setTopInfo(false, o0oooO.o0oooO(new byte[]{}, 97), O.o0oooO(new byte[]{}, 48), false, true);
    }

    @Override
    public void setupBusiness() {
        AdEventDispatcher interactions = this.interactDispatcher;
        if (interactions != null) {
            // The same listener goes to the renderer and the stats reporter of each dispatcher
            // present, so every component reads the same position and flags.
            interactions.get(BaseVideoRenderer.class).setVideoListener(videoListener);
            interactions.get(PlayStatsReporter.class).setVideoListener(videoListener);
        }
        AdEventDispatcher renderer = this.dispatcher;
        if (renderer != null) {
            renderer.get(BaseVideoRenderer.class).setVideoListener(videoListener);
            renderer.get(PlayStatsReporter.class).setVideoListener(videoListener);
        }
        this.businessController = new RewardBottomBar(this.activity, adModel, videoListener);
        this.businessController.addToContainer(activity.getSceneProvider().getSceneFrameContainer(), activity.getSceneProvider().getSceneFrame());
        int countdownState = SwitchConfig.getMinDuration(adModel);
        // Any mode other than 0 enables the timer, and then initCountdown runs and the reward is
        // marked ready.
        timerEnabled.set(countdownState != 0);
        if (timerEnabled.get()) {
            initCountdown();
            rewardReady = true;
        }
    }

    @Override
    public void onVideoStop() {
        super.onVideoStop();
        topController.setTopInfo(false, o0oooO.o0oooO(new byte[]{}, 194), o0oooO.o0oooO(new byte[]{}, 71), false, true);
    }

    @Override
    public void updateLayoutVisibility() {
        // The top area is hidden and the bottom bar shown before the end card view appears.
        this.rewardLayout.setTopVisibility(View.GONE);
        this.rewardLayout.setBottomVisibility(View.VISIBLE);
        this.topController.setShowSound(true);
        this.topController.setDislikeLeft(true);
        this.topController.setShowDislike(true);
        this.topController.setVisible(true);
        activity.showEndCardView();
    }

    @Override
    public void onVideoTick() {
        super.onVideoTick();
        // rewardReady is cleared on every video tick, so the true value set in setupBusiness lasts
        // only until the first tick.
        rewardReady = false;
        boolean isSkippable;
        // Integer division truncates: 4999 ms counts as 4 s.
        int position = (int) (videoController.getRealPosition() / 1000L);
        // Skipping is offered once the position reaches the threshold seconds, or at any time when
        // the player is switchable.
        if (position >= RewardTiming.getThresholdSeconds() || activity.isPlayerSwitchable()) {
            isSkippable = true;
        } else {
            isSkippable = false;
        }
        boolean ready = videoController.isPlayerReady();
        if (ready) {
            this.topController.setTopInfo(false, null, o0oooO.o0oooO(new byte[]{}, 105), false, true);
        } else {
            int remainingTime = videoController.getRemainingTime();
            // Nothing is updated once the player is completed; otherwise the label is built from
            // remainingTime, and the skip label and button appear only when skipping is allowed.
            if (!videoController.isPlayerCompleted()) {
                RewardTopController topController = this.topController;
                StringBuilder builder = oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.oO0ooO(remainingTime);
                String dec = oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.OooO0OO(new byte[]{-13}, 44, builder);
                String skipStr = isSkippable ? O.o0oooO(new byte[]{}, 111) : "";
                boolean showBtn = isSkippable;
                topController.setTopInfo(false, dec, skipStr, false, showBtn);
            }
        }
    }

    private void updateCountdownState() {
        if (!timerEnabled.get()) {
            return;
        }
        // The threshold check runs before the decrement, so the tick that starts the countdown
        // also shows 3.
        updateProgress();
        tickCountdown();
    }

    // Starts the countdown right away in immediate mode, otherwise once the threshold is at most 3.2 s ahead
    private void checkTimerThreshold(int seconds, long duration, long position, boolean immediate) {
        if (immediate) {
            if (seconds <= 3) {
                finishCountdown();
            }
        } else if (seconds > 0) {
            // Zero or negative seconds never start the countdown outside immediate mode.
            long ms = seconds * 1_000L;
            // The threshold must lie within the video and still be ahead of the position: seconds
            // 15 at 12500 ms leaves 2500 ms, which starts it; at 11000 ms, 4000 ms is too far; at
            // 16000 ms it has passed and never starts.
            if (ms <= duration && ms - position > 0L && Math.abs(ms - position) <= 3200L) {
                finishCountdown();
            }
        }
    }

    /**
     * Shows the top area, pauses, shows the bottom bar, then stops playback.
     */
    private void startCountdown() {
        this.rewardLayout.setTopVisibility(View.VISIBLE);
        activity.pausePlayback();
        this.businessController.showBottomBar();
        activity.stopPlayback();
    }

    private void disableTimer() {
        // Only clears the flag; later ticks skip updateCountdownState's work, which freezes a
        // running countdown as well.
        timerEnabled.set(false);
    }

    private void finishCountdown() {
        // Because timerRunning is never cleared, updateProgress returns early from now on, so this
        // runs at most once.
        timerRunning.set(true);
        businessController.startCountdownView();
    }

    private void tickCountdown() {
        if (!timerRunning.get()) {
            return;
        }

        RewardBottomBar businessController = this.businessController;
        long countdownSeconds = remainingSeconds - 1L;
        remainingSeconds = countdownSeconds;
        // The value decreases by one on every tick, so it equals 0 only once: the end card is
        // shown once, through the interaction dispatcher in interaction mode and through the main
        // dispatcher otherwise. Negative values leave the bar untouched.
        if (countdownSeconds == 0) {
            businessController.setCountdown(countdownSeconds);
            countdownFinished.set(true);
            if (isInteractionMode()) {
                this.businessController.showEndCard(this.interactDispatcher);
            } else {
                this.businessController.showEndCard(this.dispatcher);
            }
        } else if (countdownSeconds > 0) {
            businessController.setCountdown(countdownSeconds);
        }
    }
    /**
     * Captures only the last position reported by onProgress.
     */
    public com.bytedance.sdk.openadsdk.core.video.player.PlaybackSnapshot getSavedPlayState() {
        return new com.bytedance.sdk.openadsdk.core.video.player.PlaybackSnapshot(playbackPosition.get());
    }
}
