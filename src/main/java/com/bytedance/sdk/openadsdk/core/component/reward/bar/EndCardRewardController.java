/*
 * Runs the end-card stage of a reward ad. prepareContent switches the top bar and activity to the
 * end card, loads the required and minimum watch seconds, and in "one play mode two" also shows
 * the joint end card. updateCountdown and the two remaining-seconds methods then measure progress
 * against those seconds and tell the activity when the countdown ends. registerEndCard and
 * unregisterEndCard pair the model with the shared PlayableManager. requestRewardClose pauses
 * playback and the end card, then asks the user through a dialog.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.BasePopup;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardDialogVariant;
import com.bytedance.sdk.openadsdk.core.component.reward.endcard.layout.RewardJointEndCardFrameLayout;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdFlagConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.bytedance.sdk.openadsdk.playback.AdTypeChecker;
import com.bytedance.sdk.openadsdk.res.DialogImageRes;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.attachBaseContext.BuilderFactory.StringBuilderHelper;

public class EndCardRewardController extends RewardControllerBase {
    /**
     * Reward type 6 when the model carries a valid label, else 0; getRewardType reuses this so the
     * static and instance answers agree.
     */
    public static int getRewardTypeFor(AdModel adModel) {
        boolean isValid = AdExtraConfig.hasValidLabel(adModel);
        if (isValid) {
            return 6;
        }
        return 0;
    }

    public static boolean isEndCardEligible(AdModel adModel) {
        return AdCheckUtils.isEndCardSupported(adModel);
    }

    /**
     * Both start at 0 and are only filled in prepareContent, so until then getRemainingSeconds
     * returns 0 and updateCountdown treats the reward as already earned.
     */
    public int requiredSeconds = 0;
    public int minWatchSeconds = 0;
    public boolean endCardReady = false;

    public EndCardRewardController(TTBaseVideoActivity activity, AdModel adModel) {
        super(activity, adModel);
    }

    /**
     * In mode two the joint layout is stored in the shared endCardFrame field before the base
     * method runs; the view returned still comes from the base method.
     */
    @Override
    public View createEndCardFrame() {
        if (AdExtraConfig.isDisplayOnePlayModeTwo(adModel)) {
            endCardFrame = new RewardJointEndCardFrameLayout(activity, adModel);
        }
        return super.createEndCardFrame();
    }

    /**
     * Remaining seconds scaled by the model's reward percent and capped at 27, never below 0.
     * Example: 30 required at 50 percent gives 15, and 4 played leaves 11; at 100 percent, 30 is
     * capped to 27, and 10 played leaves 17.
     */
    @Override
    public int getRemainingSeconds() {
        if (AdExtraConfig.isValidDisplayType(adModel)) {
            return 0;
        }

        if (requiredSeconds == 0) return 0;

        int rewardPercent = adModel.getRewardPercent();

        int cmp = Math.max(0, (int) Math.min(requiredSeconds * rewardPercent / 100f, 27f) - getPlayedSeconds());
        return cmp;
    }

    /**
     * Same as getRemainingSeconds but without the percent scaling: 30 required is capped to 27,
     * and 10 played leaves 17.
     */
    @Override
    public int getRemainingSecondsFor(boolean third) {
        if (AdExtraConfig.isValidDisplayType(adModel)) {
            return 0;
        }

        if (requiredSeconds == 0) return 0;
        return Math.max(0, (int) Math.min(requiredSeconds, 27f) - getPlayedSeconds());
    }

    /**
     * Once any end card has been counted this always answers false. Otherwise mode two or a
     * non-zero flag force it, and only then does the end card bar decide.
     */
    @Override
    public boolean isEndCardNeeded() {
        if (getEndCardCount() > 0) {
            return false;
        }
        if (AdExtraConfig.isDisplayOnePlayModeTwo(adModel)) {
            return true;
        }
        if (AdFlagConfig.getFlag(adModel) != 0) {
            return true;
        }
        return endCardBar.isEndCardEnabled();
    }

    @Override
    public View createContentView() {
        return DialogImageRes.createEndCardView(activity);
    }

    @Override
    public boolean isCloseButtonShown() {
        return AdExtraConfig.isDisplayOnePlayModeTwo(adModel) && AdModel.isSpecialType(adModel);
    }

    @Override
    public boolean isEndCardShown() {
        return AdExtraConfig.isDisplayOnePlayModeTwo(adModel);
    }

    @Override
    public boolean isSoundEnabled() {
        return false;
    }

    @Override
    public int getRewardType() {
        return getRewardTypeFor(adModel);
    }

    /**
     * Pair with unregisterEndCard so the model does not stay registered with the PlayableManager
     * singleton.
     */
    @Override
    public void registerEndCard() {
        super.registerEndCard();
        PlayableManager.getInstance().register(adModel);
    }

    @Override
    public void unregisterEndCard() {
        super.unregisterEndCard();
        PlayableManager.getInstance().unregister(adModel);
    }

    /**
     * The base handling runs first, then the activity's end card is paused.
     */
    @Override
    public void onEndCardFinished() {
        super.onEndCardFinished();
        activity.pauseEndCard();
    }

    /**
     * The top bar is always shown and the player hidden. With a valid label the end card mode
     * picks what shows; without one, sound is shown and dislike follows the model.
     */
    @Override
    public void resetViews() {
        topController.setVisible(true);
        rewardLayout.setPlayerVisibility(View.GONE);

        if (AdExtraConfig.hasValidLabel(adModel)) {
            updateViewsByType();
        } else {
            topController.setShowSound(true);
            topController.setShowDislike(adModel.isDislikeEnabled());
        }
    }

    /**
     * Mode 0 shows the card with sound. Mode 1 shows the card, with sound depending on mode two
     * and the ad type. Mode 3 hides sound and dislike and resets the top info. Any other mode,
     * such as 2, leaves the views as they are.
     */
    public void updateViewsByType() {
        int ctrlValue = adModel.getEndCardMode();

        switch (ctrlValue) {
            case 0:
                rewardLayout.setCardVisibility(View.VISIBLE);
                topController.setShowSound(true);
                topController.setShowDislike(adModel.isDislikeEnabled());
                break;

            case 1:
                rewardLayout.setCardVisibility(View.VISIBLE);
                topController.setShowDislike(adModel.isDislikeEnabled());
                if (AdExtraConfig.isDisplayOnePlayModeTwo(adModel)) {
                    topController.setShowSound(AdModel.isSpecialType(adModel));
                } else {
                    topController.setShowSound(AdTypeChecker.isSoundSupported(adModel));
                }
                break;

            case 3:
                topController.setShowSound(false);
                topController.setShowDislike(false);
                topController.setTopInfo(false,null,null,true,true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        super.onPlayStateChanged(playing);
    }

    @Override
    public void setPlayerVisible(boolean visible) {
        super.setPlayerVisible(visible);
    }

    /**
     * Order matters: the layout switch and bar init come before the seconds are loaded, and
     * initViews runs only after requiredSeconds and minWatchSeconds are set.
     */
    @Override
    public void prepareContent() {
        topController.switchLayout(4);
        endCardBar.init();

        activity.switchToEndCard();

        if (AdExtraConfig.isValidDisplayType(adModel)) {
            topController.setShowDislike(true);
        }

        // These two values drive every later countdown decision in this class.
        requiredSeconds = AdCheckUtils.getRequiredSeconds(adModel);
        minWatchSeconds = AdCheckUtils.getMinWatchSeconds(adModel);
        initViews();

        if (AdExtraConfig.isDisplayOnePlayModeTwo(adModel)) {
            activity.showJointEndCard();
        }
    }

    @Override
    public boolean isSkipAllowed() {
        return true;
    }

    @Override
    public boolean isBackAllowed() {
        return true;
    }

    /**
     * Three cases while counting. If played has reached the required seconds, the top info is
     * cleared and the activity is told the countdown ended. If the minimum watch is not below the
     * required time, only the remaining seconds are shown. Otherwise a label is added, built from
     * the seconds still needed before the minimum. Example: required 30, minimum 15 and played 5
     * gives "25" with a label built from 10; played 20 gives "10" with the fixed label and the
     * last flag true.
     */
    @Override
    public void updateCountdown() {
        if (AdExtraConfig.isValidDisplayType(adModel)) {
            return;
        }
        int playedSec = getPlayedSeconds();

        int showSec = requiredSeconds - playedSec;
        if (playedSec >= requiredSeconds) {
            topController.setTopInfo(false,null,null,true,true);
            if (!AdExtraConfig.isValidDisplayType(adModel)) {
                activity.onRewardCountdownEnd();
            }
        } else {
            if (minWatchSeconds >= requiredSeconds) {
                topController.setTopInfo(false,String.valueOf(showSec),null,false,false);
            } else {
                if (playedSec >= minWatchSeconds) {
                    topController.setTopInfo(false,String.valueOf(showSec),
                            NativeStringDecoder.decodeString(
                                    new byte[] {},
                                    20),false,true);
                } else {
                    topController.setTopInfo(false,String.valueOf(showSec),
                            StringBuilderHelper.decodeWithBuilder(
                                    new byte[] {},
                                    110,
                                            new StringBuilder().append(minWatchSeconds - playedSec)),false,false);
                }
            }
        }

        // Runs on every tick, whichever branch was taken, except when the early return fires.
        activity.refreshState(0);
    }

    /**
     * When the close guard blocks, an unsuccessful result is returned without pausing anything.
     * Otherwise playback and the end card are paused before the dialog opens.
     */
    @Override
    public BasePopup.Result2 requestRewardClose(final RewardCallback callback) {
        if (closeGuard.isBlocked()) {
            return new BasePopup.Result2(false, 0, "");
        }
        activity.pausePlayback();
        activity.pauseEndCard();
        RewardDialogVariant dialog = new RewardDialogVariant(activity, adModel);
        dialog.setBackEnabled(endCardBar.isEndCardEnabled());
        dialog.setSoundEnabled(isSoundOn());

        return dialog.showDialog(new RewardCallback() {

            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            // Dismissing resumes playback only; the end card paused above is not resumed here.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
                activity.resumePlayback();
            }
        });
    }
}
