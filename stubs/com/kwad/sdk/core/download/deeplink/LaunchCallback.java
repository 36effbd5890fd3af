// Stand-in for LaunchCallback of the ad SDK (package com.kwad.sdk.core.download.deeplink), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.download.deeplink;

public interface LaunchCallback {
}
