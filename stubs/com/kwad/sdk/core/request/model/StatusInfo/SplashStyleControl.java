// Stand-in for SplashStyleControl of the ad SDK (package com.kwad.sdk.core.request.model.StatusInfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.request.model.StatusInfo;

public class SplashStyleControl {
    public SplashStyleControl() {
    }
}
