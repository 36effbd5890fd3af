// Stand-in for FailReason of the ad SDK (package com.kwad.sdk.core.imageloader.core.assist), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.imageloader.core.assist;

public class FailReason {
    public FailReason() {
    }
}
