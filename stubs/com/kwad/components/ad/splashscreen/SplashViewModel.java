// Stand-in for SplashViewModel of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen;

import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class SplashViewModel {
    public SplashViewModel() {
    }
    public static com.kwad.components.ad.splashscreen.SplashViewModel create(AdTemplate p0, AdInfo p1, ApkDownloadHelper p2, int p3) {
        return null;
    }
    public Object getActionText() {
        return null;
    }
    public Object getIconType() {
        return null;
    }
}
