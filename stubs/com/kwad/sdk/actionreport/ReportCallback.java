// Stand-in for ReportCallback of the ad SDK (package com.kwad.sdk.actionreport), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.actionreport;

public class ReportCallback {
    public ReportCallback() {
    }
}
