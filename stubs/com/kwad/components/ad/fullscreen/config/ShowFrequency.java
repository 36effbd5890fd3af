// Stand-in for ShowFrequency of the ad SDK (package com.kwad.components.ad.fullscreen.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.fullscreen.config;

public class ShowFrequency {
    public ShowFrequency() {
    }
    public static int getShowLimit() {
        return com.kwad.sdk.core.config.SdkConfigManager.getIntConfig(FullscreenConfig.showLimitConfig);
    }
}
