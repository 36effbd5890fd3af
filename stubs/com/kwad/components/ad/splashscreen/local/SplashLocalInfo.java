// Stand-in for SplashLocalInfo of the ad SDK (package com.kwad.components.ad.splashscreen.local), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.response.base.JsonParseable;

public class SplashLocalInfo extends JsonParseable {
    public int count;
    public long timestamp;
    public SplashLocalInfo() {
    }
}
