// Stand-in for SplashSkipViewModel of the ad SDK (package com.kwad.components.ad.splashscreen.local), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.response.base.JsonParseable;

public class SplashSkipViewModel extends JsonParseable {
    public int skipSecond;
    public SplashSkipViewModel() {
    }
}
