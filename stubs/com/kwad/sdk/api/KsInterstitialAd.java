// Stand-in for the Kuaishou ad SDK's KsInterstitialAd.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsInterstitialAd {
    int getECPM();

    void setBidEcpm(int ecpm);

    void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason);

    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClosed();

        void onVideoPlayError(int code, int extra);
    }
}
