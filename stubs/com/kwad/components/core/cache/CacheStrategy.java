// Stand-in for CacheStrategy of the ad SDK (package com.kwad.components.core.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.cache;

import com.kwad.sdk.core.request.model.AdRequestModel;

public class CacheStrategy {
    public CacheStrategy() {
    }
    public String getName() {
        return null;
    }
    public void load(AdRequestModel p0) {
    }
}
