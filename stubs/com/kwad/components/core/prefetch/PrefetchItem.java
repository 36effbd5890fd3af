// Stand-in for PrefetchItem of the ad SDK (package com.kwad.components.core.prefetch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.prefetch;

import com.kwad.sdk.core.response.model.AdTemplate;

public class PrefetchItem {
    public PrefetchItem() {
    }
    public static AdTemplate getAdTemplate() {
        return null;
    }
}
