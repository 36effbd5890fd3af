// Stand-in for AdMatrixHelper of the ad SDK (package com.kwad.sdk.core.response.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdMatrixHelper {
    public AdMatrixHelper() {
    }
    public static AdMatrixInfo.BaseMatrixTemplate getMatrixTemplate(Object p0) {
        return null;
    }
    public static boolean hasFullscreenTemplate(AdTemplate p0) {
        return false;
    }
    public static boolean isPortraitCardEnabled(AdInfo p0) {
        return false;
    }
    public static boolean isTkCardEnabled(AdInfo p0) {
        return false;
    }
    public static boolean isTkImage(AdInfo p0) {
        return false;
    }
}
