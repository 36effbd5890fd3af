// Stand-in for Reporter of the ad SDK (package com.kwad.sdk.core.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.report;

public class Reporter {
    public Reporter() {
    }
    public static void report(ActionReport p0) {
    }
}
