// Stand-in for AdTemplateUtils of the ad SDK (package com.kwad.sdk.core.response.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.helper;

public class AdTemplateUtils {
    public AdTemplateUtils() {
    }
}
