// Stand-in for AdResult of the ad SDK (package com.kwad.components.core.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.request;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdResult {
    public AdResult() {
    }
    public static AdTemplate getAdTemplate() {
        return null;
    }
}
