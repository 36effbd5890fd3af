// Stand-in for the Kuaishou ad SDK's KsFullScreenVideoAd.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsFullScreenVideoAd {
    int getECPM();

    void setBidEcpm(int ecpm);

    void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason);

    boolean isAdEnable();

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);

    interface FullScreenVideoAdInteractionListener {
        void onVideoPlayStart();

        void onAdClicked();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onSkippedVideo();

        void onPageDismiss();
    }
}
