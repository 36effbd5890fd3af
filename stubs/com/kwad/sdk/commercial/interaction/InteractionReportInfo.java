// Stand-in for InteractionReportInfo of the ad SDK (package com.kwad.sdk.commercial.interaction), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.interaction;

import com.kwad.sdk.core.report.ReportInfo;

public class InteractionReportInfo {
    public InteractionReportInfo() {
    }
    public static ReportInfo obtainReportInfo() {
        return null;
    }
}
