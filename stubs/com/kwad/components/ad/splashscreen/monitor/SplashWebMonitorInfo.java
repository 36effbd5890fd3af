// Stand-in for SplashWebMonitorInfo of the ad SDK (package com.kwad.components.ad.splashscreen.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.monitor;

import com.kwad.sdk.core.response.base.JsonParseable;

public class SplashWebMonitorInfo extends JsonParseable {
    public long durationMs;
    public String event;
    public String sceneId;
    public int status;
    public int timeType;
    public String url;
    public SplashWebMonitorInfo() {
    }
}
