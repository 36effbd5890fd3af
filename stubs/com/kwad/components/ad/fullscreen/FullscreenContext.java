// Stand-in for FullscreenContext of the ad SDK (package com.kwad.components.ad.fullscreen), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.fullscreen;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class FullscreenContext {
    public boolean delayAddPageInfo;
    public FullscreenContext() {
    }
    public AdInfo getAdInfo() {
        return null;
    }
    public AdTemplate getAdTemplate() {
        return null;
    }
    public boolean isDialogStyle() {
        return false;
    }
}
