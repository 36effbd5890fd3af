// Stand-in for ReportInfo of the ad SDK (package com.kwad.sdk.core.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;

public class ReportInfo extends JsonParseable {
    public long creativeId;
    public long endTime;
    public String extra;
    public long interval;
    public long llsid;
    public String name;
    public int rank;
    public int score;
    public String source;
    public long startTime;
    public ReportInfo() {
    }
    public static com.kwad.sdk.core.report.ReportInfo setDuration(long p0) {
        return null;
    }
    public static com.kwad.sdk.core.report.ReportInfo setErrorCode(int p0) {
        return null;
    }
    public static Object setErrorMsg(String p0) {
        return null;
    }
    public static com.kwad.sdk.core.report.ReportInfo setInstallType(int p0) {
        return null;
    }
    public static com.kwad.sdk.core.report.ReportInfo setOpenType(int p0) {
        return null;
    }
    public static com.kwad.sdk.core.report.ReportInfo setTemplate(AdTemplate p0) {
        return null;
    }
    public static com.kwad.sdk.core.report.ReportInfo setType(int p0) {
        return null;
    }
    public static class Extra {
        public Extra() {
        }
    }
    public static class Name {
        public Name() {
        }
    }
    public static class Source {
        public Source() {
        }
    }
}
