// Stand-in for AdTemplateProvider of the ad SDK (package com.kwad.components.core.internal.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.internal.api;

import com.kwad.components.ad.interstitial.PushManager;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplateProvider {
    public AdTemplateProvider() {
    }
    public AdTemplate getAdTemplate() {
        return null;
    }
    public void registerStateListener(PushManager p0) {
    }
    public boolean supportPushAd() {
        return false;
    }
    public void unregisterStateListener(PushManager p0) {
    }
}
