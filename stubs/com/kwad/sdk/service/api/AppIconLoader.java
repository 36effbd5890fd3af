// Stand-in for AppIconLoader of the ad SDK (package com.kwad.sdk.service.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.service.api;

public class AppIconLoader {
    public AppIconLoader() {
    }
}
