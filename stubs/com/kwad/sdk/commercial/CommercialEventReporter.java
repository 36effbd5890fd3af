// Stand-in for CommercialEventReporter of the ad SDK (package com.kwad.sdk.commercial), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial;

public class CommercialEventReporter {
    public CommercialEventReporter() {
    }
    public static void report(CommercialEventBuilder builder) {
    }
}
