// Stand-in for the Kuaishou ad SDK's KsFeedAd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsFeedAd {
    int getECPM();

    void setBidEcpm(int ecpm);

    void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason);

    View getFeedView(Context context);
}
