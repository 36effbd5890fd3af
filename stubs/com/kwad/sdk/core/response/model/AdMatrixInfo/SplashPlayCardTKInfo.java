// Stand-in for SplashPlayCardTKInfo of the ad SDK (package com.kwad.sdk.core.response.model.AdMatrixInfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model.AdMatrixInfo;

public class SplashPlayCardTKInfo {
    public SplashPlayCardTKInfo() {
    }
}
