// Stand-in for the ad SDK's request-body builder contract (package com.kwad.sdk.export.proxy), which no registry serves.
package com.kwad.sdk.export.proxy;

public interface AdHttpBodyBuilder {
    void buildFormData(AdHttpFormDataBuilder builder);
}
