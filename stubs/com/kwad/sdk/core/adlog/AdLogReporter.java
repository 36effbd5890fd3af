// Stand-in for AdLogReporter of the ad SDK (package com.kwad.sdk.core.adlog), which no registry serves: the ad log is
// not sent anywhere.
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdLogReporter {
    public static void reportShow(AdTemplate adTemplate, Object extra, AdLogParamsBuilder params) {
    }

    public static void reportClick(AdTemplate adTemplate, Object extra, AdLogParamsBuilder params) {
    }
}
