// Stand-in for AdTemplateExtraHelper of the ad SDK (package com.kwad.sdk.core.response.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdTemplate;
import java.util.List;

public class AdTemplateExtraHelper {
    public AdTemplateExtraHelper() {
    }
    public static List getAppTags(AdTemplate p0) {
        return null;
    }
    public static boolean isSecondaryClickEnabled(AdTemplate p0) {
        return false;
    }
}
