/*
 * Default reward-screen controller for video ads: every model is eligible, and video, end card,
 * countdown and video display are all reported as supported. Setup shows or hides the top and
 * bottom areas according to isBarHidden. Each countdown refresh fills the top bar from elapsed and
 * total seconds and the skip delay, then passes the skip value to updateRewardCountdown. Playback
 * start shows the bars again, and back presses run the base handling followed by onBackHandled.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.info.ProgressState;

import textcodec.strings.decode.core.impl.StringDecoder;
import textcodec.strings.builder.impl.StringBuilderHelper;

public class RewardBar extends RewardControllerBase {
    public RewardBar(TTBaseVideoActivity activity, AdModel model) {
        super(activity, model);
    }

    public static boolean isEligible(AdModel model) {
        return true;
    }

    @Override
    public boolean supportsCountdown() {
        return true;
    }

    @Override
    public boolean isVideoAd() {
        return true;
    }

    @Override
    public boolean needsEndCard() {
        return isVideoAd();
    }

    @Override
    public boolean canShowVideo() {
        return true;
    }

    @Override
    public void setupTopBar() {
        topController.setShowDislike(adModel.isShowDislike());
        // A hidden bar hides both areas and the top controller. Otherwise both areas are shown,
        // sound is enabled and the activity shows its top bar.
        if (isBarHidden()) {
            rewardLayout.setTopAreaVisibility(8);
            rewardLayout.setBottomAreaVisibility(8);
            topController.setVisible(false);
        } else {
            rewardLayout.setTopAreaVisibility(0);
            rewardLayout.setBottomAreaVisibility(0);
            topController.setShowSound(true);
            activity.showTopBar();
        }
    }

    @Override
    public int getCurrentLayoutType() {
        return getLayoutType(adModel);
    }

    @Override
    public void refreshCountdown() {
        // Nothing, not even the skip countdown reset, happens when countdown is disabled for the
        // model.
        if (!AdConfig.isCountdownEnabled(adModel)) {
            return;
        }
        boolean isButtonMode = AdConfig.isButtonMode();
        // The two modes are always opposites, so exactly one icon style can appear.
        boolean isSquareRect = !AdConfig.isButtonMode();
        activity.setSkipCountdown(0);
        int elapsedSeconds = getElapsedSeconds();
        int totalSeconds = getTotalSeconds();
        // Past the total, or once finished is set, progress resets to 0, the final label is shown
        // and the activity is told the countdown completed. The rest of the method is skipped.
        if (elapsedSeconds > totalSeconds || finished) {
            ProgressState.progress = 0;
            topController.setTopInfo(isLandscape,
                    isLandscape ? NativeStringDecoder.decodeString(new byte[]{}, 107) : "",
                    isSquareRect ? NativeStringDecoder.decodeString(new byte[]{}, 110) : "",
                    isButtonMode, true);
            activity.onCountdownComplete();
            return;
        }

        // The skip value feeds ProgressState and updateRewardCountdown, while the reward value is
        // the number shown in the label.
        int skipShowTime = computeReward(true);
        int rewardTime = computeReward(false);

        ProgressState.progress = skipShowTime;
        boolean isProgressNoLimit = true;
        // Icons and the last flag stay off within the skip delay unless the activity already
        // allows skipping. For example, a delay of 5 at 3 seconds without permission keeps them
        // off.
        if (getElapsedSeconds() <= rewardTiming.getSkipDelaySeconds() && !activity.isSkipAllowed()) {
            isProgressNoLimit = false;
        }

        boolean showSquareIcon = isSquareRect && isProgressNoLimit;
        boolean showButtonIcon = isButtonMode && isProgressNoLimit;

        topController.setTopInfo(isLandscape,
                StringBuilderHelper.newBuilder(rewardTime)
                .append(StringDecoder.decode(new byte[]{}, 133))
                .append(isLandscape ? NativeStringDecoder.decodeString(new byte[]{}, 163) : "").toString(),
                showSquareIcon ? NativeStringDecoder.decodeString(new byte[]{}, 54) : "",
                showButtonIcon, isProgressNoLimit);

        updateRewardCountdown(skipShowTime);
    }

    @Override
    public void onPlayStart() {
        super.onPlayStart();

        topController.setShowDislike(adModel.isShowDislike());
        topController.setShowSound(true);
        rewardLayout.setBottomAreaVisibility(0);
        rewardLayout.setTopAreaVisibility(0);

        activity.showTopBar();
    }

    @Override
    public boolean useLandscapeStyle() {
        // Portrait never uses it. In landscape, only render mode 2 combined with style 3 or 7 opts
        // out.
        if (!isLandscape) {
            return false;
        }
        if (AdConfig2.getRenderMode(adModel) == 2 && AdConfig2.getStyleType(adModel) == 3) {
            return false;
        }
        return (AdConfig2.getRenderMode(adModel) != 2) || (AdConfig2.getStyleType(adModel) != 7);
    }

    public static int getLayoutType(AdModel model) {
        // Returns 1 for every model.
        return 1;
    }

    @Override
    public void handleBack() {
        // The base back handling runs before onBackHandled.
        super.handleBack();
        onBackHandled();
    }
}
