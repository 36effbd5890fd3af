// Stand-in for SplashViewModel of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry serves:
// the splash interaction's action text (the ad's own action label) and icon type.
package com.kwad.components.ad.splashscreen;

import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class SplashViewModel {
    private final AdInfo adInfo;
    private final int iconType;

    private SplashViewModel(AdInfo adInfo, int iconType) {
        this.adInfo = adInfo;
        this.iconType = iconType;
    }

    public static SplashViewModel create(AdTemplate adTemplate, AdInfo adInfo, ApkDownloadHelper helper, int iconType) {
        return new SplashViewModel(adInfo, iconType);
    }

    public String getActionText() {
        return adInfo == null ? "" : AdInfoHelper.getActionText(adInfo);
    }

    public int getIconType() {
        return iconType;
    }
}
