// Stand-in for the host's report callback of the ad SDK's action report (package com.kwad.sdk.actionreport), which
// no registry serves.
package com.kwad.sdk.actionreport;

public interface ReportCallback {
}
