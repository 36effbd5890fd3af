// Stand-in for AdInteractionHelper of the ad SDK (package com.kwad.sdk.core.response.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdInteractionHelper {
    public AdInteractionHelper() {
    }
    public static boolean isSlideClickEnabled(Object p0) {
        return false;
    }
    public static boolean isSlideConvertEnabled(AdTemplate p0) {
        return false;
    }
}
