// Stand-in for AdLiveHelper of the ad SDK (package com.kwad.sdk.core.response.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdLiveHelper {
    public AdLiveHelper() {
    }
    public static String getLiveDeeplinkUrl(AdInfo p0) {
        return null;
    }
    public static AdMatrixInfo.MerchantLiveReservationInfo getMerchantLiveReservation(AdTemplate p0) {
        return null;
    }
}
