// Stand-in for the ad SDK's short-named ad request base (package com.kwad.components.core.request), which no registry
// serves: an API request built from its request model.
package com.kwad.components.core.request;

import com.kwad.sdk.core.network.ApiRequest;

public class a extends ApiRequest {
    protected final com.kwad.components.core.request.model.a model;

    public a(com.kwad.components.core.request.model.a model) {
        this.model = model;
    }
}
