// Stand-in for AdLogReporter of the ad SDK (package com.kwad.sdk.core.adlog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog;

public class AdLogReporter {
    public AdLogReporter() {
    }
}
