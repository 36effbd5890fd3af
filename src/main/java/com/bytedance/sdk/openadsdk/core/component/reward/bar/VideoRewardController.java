/*
 * Controls the standard video stage of a reward ad. Its countdown publishes the remaining seconds
 * to the static ProgressState and updates the top bar. A bottom bar of type 7 is updated too, and
 * once playback passes the total or is stopped the activity is told the countdown finished. The
 * content view is picked from the layout orientation and the model's image mode, and the video
 * layout is stored in the shared rewardLayout field.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.info.ProgressState;
import com.bytedance.sdk.openadsdk.playback.AdTypeChecker;
import com.bytedance.sdk.openadsdk.res.DialogImageRes;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.attachBaseContext.BuilderFactory.StringBuilderHelper;

public class VideoRewardController extends RewardControllerBase {
    public static int getRewardTypeFor(AdModel adModel) {
        return 3;
    }

    public VideoRewardController(TTBaseVideoActivity activity, AdModel adModel) {
        super(activity, adModel);
    }

    /**
     * An active bottom bar decides whether close is shown; otherwise it always is.
     */
    @Override
    public boolean isCloseButtonShown() {
        if (bottomBar.isActive()) {
            return bottomBar.isCloseShown();
        }
        return true;
    }

    @Override
    public int getRewardType() {
        return getRewardTypeFor(adModel);
    }

    /**
     * The base countdown always runs first. The rest runs only when preload is allowed for the
     * model.
     */
    @Override
    public void updateCountdown() {
        super.updateCountdown();
        if (!AdConfig.isPreloadAllowed(adModel)) return;

        activity.refreshState(0);

        int playedSec = getPlayedSeconds();
        int totalSec = getTotalSeconds();

        // A value of played equal to total still counts as running; after stop or past the total,
        // the finished branch runs instead.
        if (playedSec <= totalSec && !stopped) {
            int firstShow = getRemainingFor(true);
            int secondShow = getRemainingFor(false);
            // Static shared state, so any reader of ProgressState sees the latest value from
            // whichever controller wrote it.
            ProgressState.remainingSeconds = firstShow;

            // Skip stays hidden until the threshold is passed, unless the activity forces it
            boolean showSkip;
            // Example: with a threshold of 5, at 3 s played skip stays hidden unless the activity
            // forces it, and at 6 s it shows.
            if (playedSec <= RewardTiming.getSkipThreshold() && !activity.isSkipForced()) {
                showSkip = false;
            } else {
                showSkip = true;
            }
            topController.setTopInfo(
                    skipShown,
                    StringBuilderHelper.fromInt(
                                    secondShow)
                            .append(NativeStringDecoder.decodeString(
                                    new byte[] {},
                                    248))
                            .append(skipShown
                                    ? NativeStringDecoder.decodeString(
                                            new byte[] {},
                                            101)
                                    : "")
                            .toString(),
                    null,
                    showSkip,
                    showSkip);
            setRemainingSeconds(firstShow);
            if (bottomBar != null && getBottomType() == 7) {
                bottomBar.updateCountdown(
                        String.valueOf(secondShow),
                        playedSec,
                        0,
                        false);
            }
        } else {
            // This branch runs on every update after the end, so onCountdownFinished is called
            // again on each one, not once.
            ProgressState.remainingSeconds = 0;

            boolean showSkip = true;
            topController.setTopInfo(
                    skipShown,
                    skipShown
                            ? NativeStringDecoder.decodeString(
                                    new byte[] {},
                                    143)
                            : "",
                    null,
                    showSkip,
                    showSkip);

            activity.onCountdownFinished();
            if (bottomBar != null && getBottomType() == 7) {
                bottomBar.updateCountdown(
                        StringDecoder.decodeString(
                                new byte[] {},
                                96),
                        playedSec,
                        0,
                        false);
            }
        }
    }

    /**
     * Layout type 2 uses the landscape views and any other type uses the portrait ones. Within
     * each, image mode 3, mode 33 and any other mode pick separate views.
     */
    @Override
    public View createContentView() {

        View contentView;
        if (layoutType == 2) {

            int imgType = adModel.getImageMode();

            if (imgType != 3) {
                if (imgType != 33) {
                    contentView = DialogImageRes.createLandscapeDefaultView(activity);
                } else {
                    contentView = DialogImageRes.createLandscapeMode33View(activity);
                }
            } else {
                contentView = DialogImageRes.createLandscapeMode3View(activity);
            }

        } else {
            int imgType = adModel.getImageMode();

            if (imgType != 3) {
                if (imgType != 33) {
                    contentView = DialogImageRes.createPortraitDefaultView(activity);
                } else {
                    contentView = DialogImageRes.createPortraitMode33View(activity);
                }
            } else {
                contentView = DialogImageRes.createPortraitMode3View(activity);
            }
        }
        return contentView;
    }

    @Override
    public RewardLayout createLayout(boolean frontEnd) {
        rewardLayout = new com.bytedance.sdk.openadsdk.core.component.reward.layout.VideoRewardLayout(activity, adModel, frontEnd);

        return rewardLayout;
    }

    /**
     * Card and player both start hidden. Sound follows ad-type support and dislike follows the
     * model.
     */
    @Override
    public void resetViews() {
        rewardLayout.setCardVisibility(View.GONE);
        rewardLayout.setPlayerVisibility(View.GONE);

        topController.setShowSound(AdTypeChecker.isSoundSupported(adModel));
        topController.setShowDislike(adModel.isDislikeEnabled());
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
     * Null or special-type models do not qualify; any other model does.
     */
    public static boolean isValidReward(AdModel model) {
        if (model == null) return false;
        if (AdModel.isSpecialType(model)) return false;
        return true;
    }

    @Override
    public boolean isEndCardShown() {
        return true;
    }

    @Override
    public boolean isEndCardPlayable() {
        return true;
    }
}
