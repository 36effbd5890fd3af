// Stand-in for the Kuaishou ad SDK's KsNativeAd.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsNativeAd {
    int getECPM();

    void setBidEcpm(int ecpm);

    void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason);
}
