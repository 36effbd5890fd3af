// Stand-in for AdTemplateConverter of the ad SDK (package com.kwad.sdk.commercial), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplateConverter {
    public AdTemplateConverter() {
    }
    public static Object convert(AdTemplate p0) {
        return p0;
    }
    public static int convertErrorCode(int p0) {
        return p0;
    }
    public static Object convertStyle(int p0) {
        return p0;
    }
    public static Object fromAdStyle(int p0) {
        return p0;
    }
    public static Object fromTemplate(AdTemplate p0) {
        return p0;
    }
}
