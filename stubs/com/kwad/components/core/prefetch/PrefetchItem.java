// Stand-in for PrefetchItem of the ad SDK (package com.kwad.components.core.prefetch), which no registry serves: one
// prefetched ad.
package com.kwad.components.core.prefetch;

import com.kwad.sdk.core.response.model.AdTemplate;

public class PrefetchItem {
    private final AdTemplate adTemplate;

    public PrefetchItem(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
