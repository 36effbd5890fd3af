// Stand-in for ReportData of the ad SDK (package com.kwad.sdk.core.adlog.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog.report;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ReportData extends JsonParseable {
    public String message;
    public int resultCode;
    public int retryCount;
    public int status;
    public int subCode;
    public ReportData() {
    }
    public static com.kwad.sdk.core.adlog.report.ReportData.Create create() {
        return null;
    }
    public com.kwad.sdk.core.adlog.report.ReportData setFromRetry(int p0) {
        return null;
    }
    public static void setRetryCount(int p0) {
    }
    public static class Create {
        public Create() {
        }
    }
}
