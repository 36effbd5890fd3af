/*
 * Gates rewards behind a playback delay. In normal slots, once the video passes the configured
 * delay, onVideoTick pauses it and shows a RewardDialog whose confirm action dispatches a
 * PlayableCloseEvent through an end card interaction. In special slots, updateCountdown shows the
 * seconds left in the layout and calls triggerReward when the delay is reached. Progress is
 * mirrored to the live config and to the renderer of every dispatcher present. onRewardFlagChanged
 * can ask the server whether to grant the reward, and onActivityResult forwards the remaining
 * delay to the playable bridge. The finished, rewarded, dialog and dialogVisible fields record
 * which of these steps has already happened.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdRequestCallbacks;
import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.PlayableBridge;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardVideoLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.view.RewardDialog;
import com.bytedance.sdk.openadsdk.core.event.AdEventDispatcher;
import com.bytedance.sdk.openadsdk.core.widget.AdInteraction;
import com.bytedance.sdk.openadsdk.core.visibility.report.ExposureReporter;
import com.bytedance.sdk.openadsdk.core.visibility.report.PlayStatsReporter;
import com.bytedance.sdk.openadsdk.core.video.render.BaseVideoRenderer;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdPlayConfig;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.config.RewardResult;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.bytedance.sdk.openadsdk.res.DialogImageRes;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardDialogController extends RewardControllerBase {
    /**
     * Set only in onActivityResult when the returned delay is 0 or less; it blocks the dialog and
     * makes later results ignored.
     */
    private boolean finished;
    /**
     * Once non-null it stops onVideoTick from building another one; it is not cleared here, so
     * each controller makes at most one dialog.
     */
    private RewardDialog dialog;
    private AdInteraction endCard;
    /**
     * Set when the renderer is loaded or the delay is reached, after which updateCountdown does
     * nothing.
     */
    public boolean rewarded = false;
    /**
     * Set when the dialog is built and cleared only on cancel; a confirmed dialog is dismissed by
     * the end card's dispatch, but the flag stays set.
     */
    public final AtomicBoolean dialogVisible = new AtomicBoolean(false);

    public RewardDialogController(TTBaseVideoActivity activity, AdModel adModel) {
        super(activity, adModel);
    }

    public static int getDefaultRewardType(AdModel adModel) {
        // Ignores the model and always returns 2.
        return 2;
    }

    public static boolean isVideoCached(AdModel adModel) {
        return LiveMetricsUtils.isLiveMetricsEnabled(adModel);
    }

    private void notifyPlayableState(boolean playable) {
        // Unlike sendProgress, this sends whenever a bridge exists, ready or not; JSON errors are
        // only logged.
        try {
            JSONObject object = new JSONObject();
            object.put(O.o0oooO(new byte[]{}, 249), playable);
            PlayableBridge playableBridge = this.playableBridge;
            if (playableBridge != null) {
                playableBridge.sendEvent(O.o0oooO(new byte[]{}, 240), object);
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
    }

    private void sendProgress(long progress) {
        try {
            JSONObject object = new JSONObject();
            object.put(O.o0oooO(new byte[]{}, 199), progress);
            PlayableBridge playableBridge = this.playableBridge;
            // Progress is dropped when the bridge is missing or not ready.
            if (playableBridge != null && playableBridge.isReady()) {
                this.playableBridge.sendEvent(O.o0oooO(new byte[]{}, 138), object);
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
    }

    private void notifyProgress(int progress) {
        // The same value goes to the renderer of each dispatcher present: main, interaction and
        // playable.
        AdEventDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            BaseVideoRenderer renderer = dispatcher.get(BaseVideoRenderer.class);
            renderer.setProgress((long) progress);
        }

        AdEventDispatcher interactDispatcher = this.interactDispatcher;
        if (interactDispatcher != null) {
            BaseVideoRenderer renderer = interactDispatcher.get(BaseVideoRenderer.class);
            renderer.setProgress((long) progress);
        }

        AdEventDispatcher playableDispatcher = this.playableDispatcher;
        if (playableDispatcher != null) {
            BaseVideoRenderer renderer = playableDispatcher.get(BaseVideoRenderer.class);
            renderer.setProgress((long) progress);
        }
    }

    private JSONObject buildAdInfoJson() {
        JSONObject object = new JSONObject();
        AdExtraInfo adExtraInfo = adModel.getLiveConfig();
        // Returns an empty object when there is no live config or its extra JSON is empty; if that
        // JSON fails to parse, the error is logged and the object stays empty.
        if (adExtraInfo == null) {
            return object;
        }
        String extraJson = adExtraInfo.getExtraJson();
        if (TextUtils.isEmpty(extraJson)) {
            return object;
        }
        try {
            JSONObject json = new JSONObject(extraJson);
            String extra = json.optString(o0oooO.o0oooO(new byte[]{}, 153));
            object.put(o0oooO.o0oooO(new byte[]{}, 217), adExtraInfo.getAdId());
            object.put(o0oooO.o0oooO(new byte[]{}, 163), extra);
            object.put(o0oooO.o0oooO(new byte[]{}, 179), O.o0oooO(new byte[]{}, 65));
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        return object;
    }

    private void updateLayoutProgress(int visibility, int seconds) {
        if (this.rewardLayout == null) {
            return;
        }
        // Only RewardVideoLayout shows progress; other layouts are left unchanged.
        if (this.rewardLayout instanceof RewardVideoLayout) {
            ((RewardVideoLayout) this.rewardLayout).updateProgress(visibility, seconds);
        }
    }

    @Override
    public boolean isPlayable() {
        // Playable only when the render mode is 1, since isEnabled is always true here.
        return isEnabled() && AdConfig2.getRenderMode(adModel) == 1;
    }

    @Override
    public int getRewardType() {
        return getDefaultRewardType(adModel);
    }

    public void syncPlayProgress() {
        if (!AdPlayConfig.isEnabled(adModel)) {
            return;
        }
        AdExtraInfo adExtraInfo = adModel.getLiveConfig();
        // Progress is synced only when the play config is enabled and there is either a live
        // config or a special slot; the config, if present, stores the value before the renderers
        // get it.
        if (adExtraInfo == null && !AdStateManager.getInstance().isSpecialSlot(adModel)) {
            return;
        }
        int progress = getProgressSeconds();
        if (adExtraInfo != null) {
            adExtraInfo.setProgress(progress);
        }
        notifyProgress(progress);
    }

    @Override
    public boolean isDialogBlocked() {
        // Once finished, the dialog is always blocked; special slots are never blocked; otherwise
        // it is blocked unless the play config allows it.
        if (finished) {
            return true;
        }
        if (AdStateManager.getInstance().isSpecialSlot(adModel)) {
            return false;
        }
        return !AdPlayConfig.isAllowed(adModel);
    }

    @Override
    public boolean isDialogShowing() {
        return dialogVisible.get();
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        // Restores the controls that updateLayoutVisibility hides in fullscreen.
        topController.setShowDislike(adModel.getFullscreenFlag());
        topController.setShowSound(true);
        rewardLayout.setBottomVisibility(View.VISIBLE);
        rewardLayout.setTopVisibility(View.VISIBLE);
        rewardLayout.setCoverVisibility(View.VISIBLE);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean supportsPlayableEnd() {
        return true;
    }

    @Override
    public boolean supportsSkip() {
        return true;
    }

    @Override
    public void onVideoTick() {
        super.onVideoTick();
        // Progress is synced on every tick before any of the checks below can return early.
        syncPlayProgress();
        if (playableBridge.isReady()) {
            return;
        }
        AdStateManager manager = AdStateManager.getInstance();
        // Special slots use the in-layout countdown and never reach the dialog path.
        if (manager.isSpecialSlot(adModel)) {
            updateCountdown();
            return;
        }
        if (!AdPlayConfig.isEnabled(adModel)) {
            return;
        }
        if (dialog != null) {
            return;
        }
        AppSettings settings = AppSettings.getInstance();
        boolean enabled = settings.getBoolean(o0oooO.o0oooO(new byte[]{}, 7), false);
        if (enabled) {
            return;
        }
        int mode = AdPlayConfig.getMode(adModel);
        if (mode == 1) {
            return;
        }
        // The delay is in seconds: a delay of 5 gives 5000 ms, so the dialog appears at a position
        // of 5100 but not at 4800.
        long delayMs = AdPlayConfig.getDelay(adModel) * 1000L;
        long position = videoController.getRealPosition();
        if (position < delayMs) {
            return;
        }
        // Past the configured delay: pause the video and offer the dialog
        dialogVisible.set(true);
        // Pauses only a playing video, so a video that is already paused is left alone.
        if (videoController != null && videoController.isPlayerPlaying()) {
            activity.pausePlayback();
        }
        dialog = new RewardDialog(activity, adModel, new RewardDialog.RewardDialogListener() {
            @Override
            public void onConfirm(Dialog d) {
                // On confirm the reward flag is added to the stats extras and the close event is
                // dispatched; the overridden dispatch below then dismisses the dialog.
                if (endCard != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(O.o0oooO(new byte[]{}, 79), Boolean.TRUE);
                    PlayStatsReporter reporter = endCard.get(PlayStatsReporter.class);
                    reporter.addExtras(map);
                    endCard.dispatch(null, new PlayableCloseEvent());
                }
            }

            @Override
            public void onCancel(Dialog d) {
                dialog.dismiss();
                activity.resumeVideo();
                dialogVisible.set(false);
            }
        });
        // Type 7 interaction whose dispatch also dismisses the dialog; its exposure reporter is
        // handed to the activity.
        AdInteraction template = new AdInteraction(activity, adModel, container, 7) {
            @Override
            public void dispatch(View view, PlayableCloseEvent event) {
                super.dispatch(view, event);
                dialog.dismiss();
            }
        };
        endCard = template;
        ExposureReporter reporter = endCard.get(ExposureReporter.class);
        activity.setExposureReporter(reporter);
        dialog.setEndCard(endCard);

        // When the activity is finishing, the dialog is built but not shown, and because the field
        // is now set, later ticks will not try again.
        if (activity.isFinishing()) {
            return;
        }
        dialog.show();
    }

    @Override
    public View createEndCardView() {
        // Layout mode 2 gets the horizontal view; every other mode gets the vertical one.
        if (layoutMode == 2) {
            return DialogImageRes.createHorizontalView(activity);
        }
        return DialogImageRes.createVerticalView(activity);
    }

    @Override
    public void updateLayoutVisibility() {
        // Fullscreen hides dislike, sound, and the top, bottom and cover areas; otherwise they are
        // restored as in onVideoResume.
        if (isFullscreen()) {
            topController.setShowDislike(false);
            topController.setShowSound(false);
            rewardLayout.setBottomVisibility(View.GONE);
            rewardLayout.setTopVisibility(View.GONE);
            rewardLayout.setCoverVisibility(View.GONE);
        } else {
            topController.setShowDislike(adModel.getFullscreenFlag());
            topController.setShowSound(true);
            rewardLayout.setBottomVisibility(View.VISIBLE);
            rewardLayout.setTopVisibility(View.VISIBLE);
            rewardLayout.setCoverVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRewardFlagChanged(boolean rewardVerified) {
        super.onRewardFlagChanged(rewardVerified);
        AppSettings settings = AppSettings.getInstance();
        boolean enabled = settings.getBoolean(o0oooO.o0oooO(new byte[]{}, 43), false);
        // The server is asked only when the settings flag is on, the play config does not allow
        // the reward, and the reward is not yet verified.
        if (!enabled) {
            return;
        }
        if (AdPlayConfig.isAllowed(adModel)) {
            return;
        }
        if (rewardVerified) {
            return;
        }
        // Ask the server whether the reward should be granted
        JSONObject object = buildAdInfoJson();
        SdkContext.getInstance().requestAd(object, new AdRequestCallbacks.Callback() {
            @Override
            public void onSuccess(AdResponse.ResponseData response) {
                RewardResult result = response.result;
                // A null result sends nothing; a result is forwarded to the bridge and, when
                // rewarded, the bottom area is shown; any error sends false.
                if (result == null) {
                    return;
                }
                boolean rewarded = result.isRewarded();
                notifyPlayableState(rewarded);
                if (rewarded) {
                    activity.setBottomVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String error) {
                notifyPlayableState(false);
            }
        });
    }

    @Override
    public RewardLayout createLayout(boolean landscape) {
        // Stored in the field so the visibility and progress methods use this layout.
        this.rewardLayout = new RewardVideoLayout(activity, adModel, landscape);
        return this.rewardLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ignored when the play config allows the reward, when the request code is not 1, when
        // there are no extras, or once finished.
        if (AdPlayConfig.isAllowed(adModel)) {
            return;
        }
        if (requestCode != 1) {
            return;
        }
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        if (finished) {
            return;
        }
        Bundle bundle = intent.getExtras();
        long delayTime = bundle.getLong(o0oooO.o0oooO(new byte[]{}, 170));
        // Bundle.getLong returns 0 for a missing key, which counts as done. Example: 30 progress
        // seconds and a delay of 12 show 18 and send 18; a delay of 0 shows 30, reports playable,
        // resets renderer progress to 0 and marks finished.
        int progress = (int) (getProgressSeconds() - delayTime);
        activity.showProgress(progress, false);
        if (delayTime <= 0) {
            notifyPlayableState(true);
            notifyProgress(0);
            finished = true;
        } else {
            sendProgress(progress);
        }
    }

    public void updateCountdown() {
        if (rewarded) {
            return;
        }
        AdEventDispatcher dispatcher = this.dispatcher;
        if (dispatcher == null) {
            return;
        }
        BaseVideoRenderer renderer = dispatcher.get(BaseVideoRenderer.class);
        // A loaded renderer ends the countdown for good and hides the progress.
        if (renderer.getState().loaded) {
            rewarded = true;
            updateLayoutProgress(View.GONE, 0);
            return;
        }
        if (!AdPlayConfig.isEnabled(adModel)) {
            return;
        }
        int mode = AdPlayConfig.getMode(adModel);
        // Type 2 shows -1 before the mode check; in mode 3 the update below replaces it on the
        // same tick.
        if (adModel.getType() == 2) {
            updateLayoutProgress(View.VISIBLE, -1);
        }
        if (mode != 3) {
            return;
        }
        long delayTime = AdPlayConfig.getDelay(adModel) * 1000L;
        if (videoController.getRealPosition() >= delayTime) {
            updateLayoutProgress(View.GONE, 0);
            triggerReward();
            rewarded = true;
        } else {
            // Whole seconds left, rounded down: a delay of 10 at position 3500 ms shows (10000 −
            // 3500) / 1000 = 6.
            int progress = (int) ((delayTime - (videoController.getRealPosition())) / 1000L);
            updateLayoutProgress(View.VISIBLE, progress);
        }
    }

    private void triggerReward() {
        // Adds the reward flag to the main dispatcher's stats extras, then dispatches the close
        // event through it; does nothing without a dispatcher.
        if (dispatcher == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put(o0oooO.o0oooO(new byte[]{}, 16), Boolean.TRUE);
        PlayStatsReporter reporter = dispatcher.get(PlayStatsReporter.class);
        reporter.addExtras(map);
        dispatcher.dispatch(null, new PlayableCloseEvent());
    }
}
