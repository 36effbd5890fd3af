// Stand-in for AdTemplateUtils of the ad SDK (package com.kwad.sdk.core.response.helper), which no registry serves.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplateUtils {
    public static boolean isFullScreenEnabled(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        return adInfo != null && adInfo.adSplashInfo != null && adInfo.adSplashInfo.splashShowClickButtonSwitch == 1;
    }
}
