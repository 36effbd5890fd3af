// Stand-in for NativeAdImpl of the ad SDK (package com.kwad.components.ad.nativead), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.nativead;

import com.kwad.sdk.core.response.model.AdTemplate;

public class NativeAdImpl {
    public NativeAdImpl() {
    }
    public NativeAdImpl(AdTemplate p0) {
    }
}
