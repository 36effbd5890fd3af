// Stand-in for AppInstallListener of the ad SDK (package com.kwad.sdk.app), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.app;

public interface AppInstallListener {
}
