/*
 * Drives a full-screen live or playable reward page that hides its bars and allows no close
 * button, back or skip. The static canShowReward gate computes a wait time from the video length
 * and reward percent, then starts the live session. Afterwards onActivityResult either finishes
 * the activity at once or shows a loading state and finishes two seconds later. The finished flag
 * makes finishActivity act only once, whether the delayed task, onStatusChanged(0) or
 * finishActivityFrom reaches it first.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.LiveRewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdPlayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.VideoCacheConfig;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.live.deeplink.LiveUrlResolver;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class PlayableRewardController extends RewardControllerBase {
    /**
     * True when the model's live URL type is 1. It only changes how onActivityResult reads the
     * returned int extra.
     */
    private boolean liveMode = false;
    public boolean finished = false;

    public PlayableRewardController(TTBaseVideoActivity activity, AdModel model) {
        super(activity, model);
        liveMode = LiveUrlResolver.getUrlType(model) == 1;
    }

    /**
     * Does nothing unless createLayout installed a LiveRewardLayout. The Runnable re-reads
     * rewardLayout when it runs and skips if the field has become null.
     */
    private void setLoadingVisible(final boolean visible) {
        if (!(rewardLayout instanceof LiveRewardLayout)) return;
        NetworkUtils.post(new Runnable() {
            @Override
            public void run() {
                RewardLayout layout = rewardLayout;
                if (layout == null) return;
                LiveRewardLayout playable = (LiveRewardLayout) layout;
                if (visible) {
                    playable.showLoading();
                } else {
                    playable.hideLoading();
                }
            }
        });
    }

    /**
     * Once finished is set, later calls return at once, so the activity is finished a single time.
     */
    private void finishActivity() {
        if (finished) return;
        finished = true;
        setLoadingVisible(false);
        activity.finish();
    }


    /**
     * Before the event is reported, the page goes full screen and the bottom bar and top
     * controller are hidden.
     */
    @Override
    public void prepareContent() {
        activity.setFullScreenMode(true, true);
        rewardLayout.setFullScreen(true);
        bottomBar.setVisible(false);
        topController.setVisible(false);

        int screenSize = ScreenUtils2.getDensityDpi(SdkContext.getContext());
        float density = ScreenUtils2.getCachedDensity(SdkContext.getContext());
        float ratio = ScreenUtils2.getScaledDensity(SdkContext.getContext());

        // Most fields are fixed at -1, and the offset at -1024. Priority is 1 when the SDK manager
        // is enabled, else 2, and the screen dpi, density and scaled density are attached.
        AdMetaInfo info = new AdMetaInfo.Builder().setPadding(-1f)
                .setAlpha(-1f)
                .setRotation(-1f)
                .setScaleY(-1f)
                .setEndTime(-1L)
                .setStartTime(-1L)
                .setDuration(-1)
                .setGroupOrder(-1)
                .setOffset(-1024)
                .setPriority(AdSdkManager.getInstance().isEnabled() ? 1 : 2)
                .setPriority2(screenSize)
                .setDensity(density)
                .setRatio(ratio).build();
        AdEventReporter2.reportAdEvent(
                NativeStringDecoder.decodeString(new byte[] {}, 2),
                adModel, info, logTag, true, activity.getEventExtra(), -1, false);
    }

    @Override
    public View createContentView() {
        // A frame that fills its parent in both directions, with a fixed view id.
        FrameLayout frameLayout = new FrameLayout(activity);
        int id = 2114387959;
        frameLayout.setId(id);
        frameLayout.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    /**
     * Stores the layout in the shared rewardLayout field, which setLoadingVisible later
     * type-checks.
     */
    @Override
    public RewardLayout createLayout(boolean transparent) {
        rewardLayout = new LiveRewardLayout(activity, adModel, transparent);
        return rewardLayout;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent resultData) {
        super.onActivityResult(reqCode, resultCode, resultData);
        // Only request code 1 is handled; any other result finishes the activity.
        if (reqCode != 1) {
            activity.finish();
            return;
        }

        if (resultData == null || resultData.getExtras() == null) {
            activity.finish();
            return;
        }

        // Because && binds tighter than ||, this reads as: long extra > 0, or (int extra == 1 and
        // live mode). Example: a long of 0 with an int of 1 finishes at once only in live mode.
        Bundle extras = resultData.getExtras();
        // A positive value or, in live mode, a flag of 1 closes the page right away
        if (extras.getLong(NativeStringDecoder.decodeString(new byte[] {}, 2)) > 0
                || extras.getInt(StringDecoder.decodeString(new byte[] {}, 194), 0) == 1
                        && liveMode) {
            activity.finish();
            return;
        } else {
            // Otherwise show the loading state and close after a delay
            LogUtils.log(
                    NativeStringDecoder.decodeString(new byte[] {}, 172),
                    StringDecoder.decodeString(new byte[] {}, 252));
            // The delayed finish goes through finishActivity, so a status change to 0 arriving
            // first leaves the timer with nothing to do.
            activity.updateStatus(0);
            setLoadingVisible(true);
            activity.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishActivity();
                }
            }, 2000L);
            return;
        }
    }

    /**
     * A status of 0 ends the page through the same once-only path as the delayed finish.
     */
    @Override
    public void onStatusChanged(int status) {
        super.onStatusChanged(status);
        if (status == 0) {
            finishActivity();
        }
    }

    @Override
    public boolean isCloseButtonShown() {
        return false;
    }

    @Override
    public void resetViews() {}

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public boolean isSkipAllowed() {
        return false;
    }

    @Override
    public boolean isSoundEnabled() {
        return false;
    }

    /**
     * The model is not consulted; every playable reward reports type 9.
     */
    public static int getRewardTypeId(AdModel model) {
        return 9;
    }

    @Override
    public int getRewardType() {
        return getRewardTypeId(adModel);
    }

    /**
     * Returns false without starting anything if the model should not show live. Otherwise it
     * returns true only when startLive returns 0.
     */
    public static boolean canShowReward(Context context, AdModel adModel) {
        if (!AdPlayConfig.shouldShowLive(adModel)) {
            return false;
        }

        // Base time in milliseconds: the cache timeout scaled by 1000 when caching is enabled,
        // else the primary video's duration scaled by 1000, else 0.
        long timeout = 0;
        if (VideoCacheConfig.isEnabledFor(adModel)) {
            timeout = VideoCacheConfig.getTimeout(adModel) * 1000L;
        } else if (AdVideoInfo.getPrimaryVideo(adModel) != null) {
            timeout = (long) (AdVideoInfo.getVideoDuration(adModel) * 1000d);
        }

        int rewardPercent = adModel.getRewardPercent();
        long waitTime = AdConfig.getRequestTimeout();
        // Example: a 30 s video with reward percent 50 gives 15000; a request timeout of 10000
        // then wins, so 10000 is passed on. With no video, timeout 0 makes the result 0 for any
        // non-negative request timeout.
        waitTime = Math.min(waitTime, (long) (rewardPercent / 100f * timeout));

        // Three entries are sent to the live session: the wait time, a fixed string value and the
        // live URL type.
        HashMap<String, Object> map = new HashMap<>(3);
        map.put(
                NativeStringDecoder.decodeString(new byte[] {}, 226),
                waitTime);
        map.put(
                StringDecoder.decodeString(new byte[] {}, 242),
                StringDecoder.decodeString(new byte[] {}, 7));
        int liveUrlType = LiveUrlResolver.getUrlType(adModel);
        map.put(
                NativeStringDecoder.decodeString(new byte[] {}, 245),
                liveUrlType);
        return AdStateManager.getInstance().startLive(context, adModel, map) == 0;
    }

    /**
     * A static route to the private finishActivity, with the same once-only guard.
     */
    public static void finishActivityFrom(PlayableRewardController controller) {
        controller.finishActivity();
    }
}
