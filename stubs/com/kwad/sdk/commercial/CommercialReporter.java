// Stand-in for CommercialReporter of the ad SDK (package com.kwad.sdk.commercial), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial;

import com.kwad.sdk.report.model.MatrixCounters;

public class CommercialReporter {
    public CommercialReporter() {
    }
    public static void report(CommercialEventBuilder builder) {
    }
    public static void report(MatrixCounters p0) {
    }
    public static void report(String p0, Object p1) {
    }
    public static void reportEvent(String p0, Object p1) {
    }
}
