// Stand-in for ContextService of the ad SDK (package com.kwad.sdk.service.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.service.api;

public class ContextService {
    public ContextService() {
    }
    public Object getContext() {
        return null;
    }
}
