// Stand-in for the Kuaishou ad SDK's KsSplashScreenAd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsSplashScreenAd {
    int getECPM();

    void setBidEcpm(int ecpm);

    void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason);

    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdClicked();

        void onAdShowEnd();

        void onAdShowError(int code, String message);

        void onSkippedAd();
    }
}
