// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsRewardVideoAd {
    int getECPM();

    void setBidEcpm(int ecpm);

    void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason);

    boolean isAdEnable();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onAdClicked();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onPageDismiss();
    }
}
