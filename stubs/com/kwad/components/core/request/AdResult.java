// Stand-in for AdResult of the ad SDK (package com.kwad.components.core.request), which no registry serves: one loaded ad.
package com.kwad.components.core.request;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdResult {
    private final AdTemplate adTemplate;

    public AdResult(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
