/*
 * Drives the reward screen for playable ads. It decides whether a model qualifies, builds an empty
 * full-screen container, and keeps the top bar, close permission and reward countdown in step with
 * elapsed time. initData must run before the countdown methods, because it fills needShowTime and
 * minShowTime, which refreshCountdown, getCloseCountdown, getRewardCountdown and showPlayable
 * read. createLayout builds a PlayableRewardLayout that shares the countdown reporter and top
 * controller, and the lifecycle hooks forward pause, resume and destroy to it. Many branches split
 * on the UGeno type checks into plain, template and switchable variants.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardDialogVariant;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.view.RewardDialogView;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.PlayableRewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.device2.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoHelper;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoTemplate;

import java.util.concurrent.atomic.AtomicInteger;

import textcodec.strings.decode.core.impl.StringDecoder;
import textcodec.strings.builder.impl.StringBuilderHelper;

import org.json.JSONObject;

/**
 * 可玩广告控制器。
 */
public class PlayableRewardBar extends RewardControllerBase {
    /**
     * Reporter created and enabled in the constructor and handed to the layout. Pause marks it
     * active, resume reports the layout's remaining count, and destroy reports duration only while
     * the layout countdown is still running.
     */
    private AdEventReporter countdownTimer;
    /**
     * 可玩广告必须观看的时长
     */
    public int needShowTime = 0;
    /**
     * 可玩广告必须观看时长阈值
     */
    public int minShowTime = 0;

    public PlayableRewardBar(TTBaseVideoActivity activity, AdModel model) {
        super(activity, model);
        countdownTimer = new AdEventReporter(model);
        countdownTimer.setEnabled(true);
    }

    /**
     * Both conditions must hold: playable type 1 and a valid label according to AdExtraConfig.
     */
    public static boolean isEligible(AdModel model) {
        return model.getPlayableType() == 1 && AdExtraConfig.hasValidLabel(model);
    }

    @Override
    public View createContentView() {
        FrameLayout flClose = new FrameLayout(activity);
        flClose.setId(2114387959);
        // -1 in both directions is MATCH_PARENT, so the container fills its parent.
        ViewGroup.LayoutParams paramsClose = new ViewGroup.LayoutParams(-1, -1);
        flClose.setLayoutParams(paramsClose);
        return flClose;
    }

    @Override
    public boolean isVideoAd() {
        return false;
    }

    @Override
    public boolean needsEndCard() {
        return false;
    }

    @Override
    public boolean isBarHidden() {
        return false;
    }

    @Override
    public boolean canShowVideo() {
        return false;
    }

    @Override
    public void setupTopBar() {
        // The top area is shown for every playable. Dislike is hidden for template and switchable
        // types, and only plain playables follow the model's own dislike flag.
        rewardLayout.setTopAreaVisibility(0);
        topController.setVisible(true);

        if (UGenoHelper.isSwitchableType(adModel)) {
            topController.setShowSound(true);
        }

        if (UGenoHelper.isUgenoType(adModel)) {
            topController.setShowDislike(false);
        } else {
            if (UGenoHelper.isSwitchableType(adModel)) {
                topController.setShowDislike(false);
            } else {
                topController.setShowDislike(adModel.isShowDislike());
            }
        }

        // In text-countdown mode the first label is the remaining seconds plus a decoded suffix,
        // with one more decoded piece in landscape. Otherwise sound is hidden and no text is set.
        if (UGenoHelper.isTextCountdownType(adModel)) {
            topController.setDislikeLeft(true);
            topController.setShowSound(true);
            StringBuilder sb = new StringBuilder(String.valueOf(getRemainingSeconds()));
            sb.append(NativeStringDecoder.decodeString(new byte[]{}, 154));
            if (isLandscape) {
                sb.append(NativeStringDecoder.decodeString(new byte[]{}, 85));
            }
            topController.setTopInfo(isLandscape, sb.toString(), null, true, true);
        } else {
            topController.setShowSound(false);
            topController.setTopInfo(false, null, null, true, true);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The model is handed to the shared PlayableManager before the timing values are read.
        PlayableManager.getInstance().prepare(adModel);

        // Template and switchable ads read the required time from the template config. It defaults
        // to 30 when the template, its config or the key is missing. Other ads take it from
        // AdCheckUtils.
        if (UGenoHelper.isUgenoType(adModel) || UGenoHelper.isSwitchableType(adModel)) {
            UgenoTemplate mp = adModel.getUgenoTemplate();
            //默认30秒
            needShowTime = 30;
            if (mp != null) {
                JSONObject feedback = mp.getConfig();
                if (feedback != null) {
                    needShowTime = feedback.optInt(NativeStringDecoder.decodeString(new byte[]{}, 169), 30);
                }
            }
        } else {
            needShowTime = AdCheckUtils.getNeedShowTime(adModel);
        }
        // minShowTime comes from AdCheckUtils for every variant.
        minShowTime = AdCheckUtils.getMinShowTime(adModel);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume(boolean isFirstStart) {
        super.onResume(isFirstStart);
        // Only a PlayableRewardLayout carries the countdown, so for any other layout the hook ends
        // after the base call.
        if (!(rewardLayout instanceof PlayableRewardLayout)) {
            return;
        }
        // If its countdown is running, the current remaining count is reported before the layout
        // resumes.
        if (((PlayableRewardLayout) rewardLayout).isCountdownRunning()) {
            AtomicInteger remainSecCount = ((PlayableRewardLayout) rewardLayout).getRemainingCount();
            countdownTimer.reportProgress(remainSecCount.get());
        }
        ((PlayableRewardLayout) rewardLayout).resume();
    }

    @Override
    public void onPause(boolean isMute) {
        super.onPause(isMute);
        countdownTimer.markActive();
        if (rewardLayout instanceof PlayableRewardLayout) {
            ((PlayableRewardLayout) rewardLayout).pause();
        }
    }

    @Override
    public void refreshCountdown() {
        // Example: needShowTime 30 at 12 elapsed seconds gives remainSecons 18. At 35 seconds it
        // clamps to 0 instead of going negative.
        int currentSecond = getElapsedSeconds();
        int remainSecons = Math.max(0, needShowTime - currentSecond);
        if (!settings.isCountdownHidden()) {
            // Once the required time has passed, the label is cleared, or set to a decoded
            // landscape text in text-countdown mode, and the activity is allowed to close.
            if (currentSecond >= needShowTime) {
                if (UGenoHelper.isTextCountdownType(adModel)) {
                    topController.setTopInfo(isLandscape, isLandscape ? NativeStringDecoder.decodeString(new byte[]{}, 145) : "", null, true, true);
                } else {
                    topController.setTopInfo(false, null, null, true, true);
                }
                activity.enableClose();
            } else if (minShowTime >= needShowTime) {
                topController.setTopInfo(false, String.valueOf(remainSecons), null, false, false);
            } else if (UGenoHelper.isTextCountdownType(adModel)) {
                StringBuilder sb = StringBuilderHelper.newBuilder(remainSecons);
                sb.append(StringDecoder.decode(new byte[]{}, 129));
                if (isLandscape) {
                    sb.append(StringDecoder.decode(new byte[]{}, 207));
                }
                // The fourth flag turns true once minShowTime has been reached.
                topController.setTopInfo(isLandscape, sb.toString(), null, minShowTime <= currentSecond, true);
            } else if (UGenoHelper.isUgenoType(adModel) || UGenoHelper.isSwitchableType(adModel)) {
                // Before minShowTime, template and switchable ads leave the bar as it was.
                if (currentSecond >= minShowTime) {
                    topController.setTopInfo(false, null, null, true, true);
                }
            } else if (currentSecond >= minShowTime) {
                topController.setTopInfo(false, String.valueOf(remainSecons), NativeStringDecoder.decodeString(new byte[]{}, 31), false, true);
            } else {
                // Before the threshold, the third argument wraps minShowTime minus elapsed. For
                // example, min 5 at 2 seconds puts 3 into it.
                topController.setTopInfo(false, String.valueOf(remainSecons), StringBuilderHelper.appendDecoded(new byte[]{}, 170,
                        new StringBuilder().append(minShowTime - currentSecond)), false, false);
            }
        }
        activity.setSkipCountdown(0);

        // Template layouts show the same clamped remaining seconds.
        if (UGenoHelper.isUgenoType(adModel)) {
            ((PlayableRewardLayout) rewardLayout).updateCountdown(remainSecons);
        }

        // The layout is notified on every refresh while the remaining time stays at zero, not only
        // the first time.
        if (remainSecons == 0) {
            if (rewardLayout instanceof PlayableRewardLayout) {
                ((PlayableRewardLayout) rewardLayout).onCountdownFinished();
            }
        }
    }

    @Override
    public int getCloseCountdown(boolean checkInteractionTypes) {
        // Returns 0 when the countdown is hidden for labelled ads or when no time is required.
        // Template and switchable ads count down the full required time. Others are capped at 27:
        // needShowTime 40 at 10 seconds gives 27 - 10 = 17.
        if (settings.isCountdownHidden() && AdExtraConfig.hasValidLabel(adModel)) {
            return 0;
        } else if (needShowTime == 0) {
            return 0;
        } else if (UGenoHelper.isUgenoType(adModel) || UGenoHelper.isSwitchableType(adModel)) {
            return Math.max(needShowTime - getElapsedSeconds(), 0);
        } else {
            return Math.max(Math.min(needShowTime, 27) - getElapsedSeconds(), 0);
        }
    }

    @Override
    public int getRewardCountdown() {
        // Same early returns as getCloseCountdown. For plain ads, the required time is scaled by
        // the model's reward percent before the cap of 27. For example, 30 at 80 percent gives
        // 24.0, truncated to 24, so at 10 seconds this returns 14.
        if (settings.isCountdownHidden() && AdExtraConfig.hasValidLabel(adModel)) {
            return 0;
        } else if (needShowTime == 0) {
            return 0;
        } else if (UGenoHelper.isUgenoType(adModel) || UGenoHelper.isSwitchableType(adModel)) {
            return Math.max(needShowTime - getElapsedSeconds(), 0);
        } else {
            int rate = adModel.getRewardPercent();
            return Math.max((int) Math.min(needShowTime * rate / 100.0F, 27f) - getElapsedSeconds(), 0);
        }
    }

    @Override
    public int getCurrentLayoutType() {
        return getLayoutType(adModel);
    }

    @Override
    public RewardLayout createLayout(boolean showDislikeOnVideo) {
        // The layout is stored in the field that the other methods cast to PlayableRewardLayout.
        rewardLayout = new PlayableRewardLayout(activity, adModel, showDislikeOnVideo, countdownTimer, topController);
        return rewardLayout;
    }

    @Override
    public RewardDialogView showSkipDialog(final RewardCallback callback) {
        // Video and countdown are paused before the dialog opens. The wrapper forwards cancel and
        // confirm to the caller's callback only when one was passed.
        activity.pauseVideo();
        activity.pauseCountdown();
        RewardDialogVariant dialog = new RewardDialogVariant(activity, adModel);
        dialog.setDialogStyle(settings.getDialogStyle());
        dialog.setRewardInfo(getRewardInfo());
        return dialog.showDialog(new RewardCallback() {
            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onConfirm();
                }
                // A switchable layout may consume the close itself. When handleClose returns
                // false, or for any other type, the activity closes the ad.
                if (UGenoHelper.isSwitchableType(adModel)) {
                    if (((PlayableRewardLayout) rewardLayout).handleClose()) {
                        // close handled by the layout
                    } else {
                        activity.closeAd();
                    }
                } else {
                    activity.closeAd();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first. Duration is reported only for a running layout countdown,
        // and then the layout is destroyed.
        if (rewardLayout instanceof PlayableRewardLayout && ((PlayableRewardLayout) rewardLayout).isCountdownRunning()) {
            countdownTimer.reportDuration();
        }
        rewardLayout.destroy();
    }

    @Override
    public boolean canClose() {
        // Closing is blocked while any seconds remain. Once it is allowed, template layouts have
        // their countdown set to 0.
        if (getRemainingSeconds() > 0) {
            return false;
        }
        if (UGenoHelper.isUgenoType(adModel)) {
            ((PlayableRewardLayout) rewardLayout).updateCountdown(0);
        }
        return true;
    }

    @Override
    public void showPlayable() {
        topController.switchLayout(4);
        rewardLayout.setPlayableMode(true);
        // Template and switchable layouts start from the clamped remaining time, the same value
        // refreshCountdown computes.
        if (UGenoHelper.isUgenoType(adModel) || UGenoHelper.isSwitchableType(adModel)) {
            ((PlayableRewardLayout) rewardLayout).updateCountdown(Math.max(0, needShowTime - getElapsedSeconds()));
        }
        activity.setPlayableShown(true, true);
        refreshState();
    }

    @Override
    public void setClickDisabled(boolean disableClick) {
        super.setClickDisabled(disableClick);
        // Only switchable layouts also receive the click-disabled flag.
        if (UGenoHelper.isSwitchableType(adModel)) {
            ((PlayableRewardLayout) rewardLayout).setClickDisabled(disableClick);
        }
    }

    @Override
    public void handleBack() {
        // 是UGEN广告且可以来回切换
        if (UGenoHelper.isSwitchableType(adModel) && ((PlayableRewardLayout) rewardLayout).canSwitchBack()) {
            ((PlayableRewardLayout) rewardLayout).setShowPlayable(false);
        } else {
            // 其他广告或者不可以回切
            super.handleBack();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public static int getLayoutType(AdModel model) {
        int layoutType;
        // Text-countdown ads use layout type 6 and every other model uses 7. getCurrentLayoutType
        // delegates here.
        if (UGenoHelper.isTextCountdownType(model)) {
            layoutType = 6;
        } else {
            layoutType = 7;
        }
        return layoutType;
    }
}
