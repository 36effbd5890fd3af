// Stand-in for the Kuaishou ad SDK's KsDrawAd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsDrawAd {
    int getECPM();

    void setBidEcpm(int ecpm);

    void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason);

    View getDrawView(Context context);
}
