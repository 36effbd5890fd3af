// Stand-in for the Baidu ad SDK's RewardVideoAd: loads a stand-in ad without network; show opens a blank full-screen ad that a tap closes (no video plays, so no reward).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import adstandin.BlankAd;

public class RewardVideoAd extends BiddingAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private final boolean useSurfaceView;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
        this.useSurfaceView = useSurfaceView;
    }

    public void load() {
        BlankAd.post(() -> {
            if (context == null || TextUtils.isEmpty(adPlaceId)) {
                listener.onAdFailed("no context or ad place id");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        if (!loaded || shown) {
            listener.onAdFailed("not loaded or already shown");
            return;
        }
        shown = true;
        // Close reports play progress 0; playCompletion, onRewardVerify and onAdSkip never fire
        // here, whereas the SDK reports them as its video plays or is skipped.
        BlankAd.fullScreen(context, () -> listener.onAdClose(0f));
        listener.onAdShow();
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void onAdSkip(float playProgress);

        void onAdClose(float playProgress);

        void playCompletion();

        void onRewardVerify(boolean verified);
    }
}
