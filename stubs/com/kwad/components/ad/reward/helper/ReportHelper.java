// Stand-in for ReportHelper of the ad SDK (package com.kwad.components.ad.reward.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.helper;

import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.model.AdTemplate;

public class ReportHelper {
    public ReportHelper() {
    }
    public static void report(boolean p0, AdTemplate p1, Object p2, AdLogParamsBuilder p3) {
    }
}
