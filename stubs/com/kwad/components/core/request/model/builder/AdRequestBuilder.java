// Stand-in for AdRequestBuilder of the ad SDK (package com.kwad.components.core.request.model.builder), which no
// registry serves: the request's impression info, feature switch and listener.
package com.kwad.components.core.request.model.builder;

import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.model.ImpInfo;

public class AdRequestBuilder {
    public ImpInfo impInfo;
    public boolean featureEnabled;
    public AdRequestListener listener;

    public AdRequestBuilder setImpInfo(ImpInfo impInfo) {
        this.impInfo = impInfo;
        return this;
    }

    public AdRequestBuilder setFeatureEnabled(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
        return this;
    }

    public AdRequestBuilder setListener(AdRequestListener listener) {
        this.listener = listener;
        return this;
    }

    public AdRequestBuilder build() {
        return this;
    }
}
