// Stand-in for AdResultDataHelper of the ad SDK (package com.kwad.sdk.core.response.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdResultDataHelper {
    public AdResultDataHelper() {
    }
    public static AdTemplate getAdTemplate(AdResultData p0) {
        return null;
    }
}
