// Stand-in for CommercialReport of the ad SDK (package com.kwad.sdk.commercial.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;

public class CommercialReport extends JsonParseable {
    public String msg;
    public String primaryInfo;
    public int reportCode;
    public int requestType;
    public String secondaryInfo;
    public int status;
    public CommercialReport() {
    }
    public static com.kwad.sdk.commercial.report.CommercialReport.Create create() {
        return null;
    }
    public static class Create {
        public Create() {
        }
        public static Object setAdTemplate(AdTemplate p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.Create setCancelable(boolean p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.Create setEventKey(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.Create setPhotoSource(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.Create setReportType(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.Create setRewardUrl(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.Create setStatus(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.Create setType(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.Create setUrl(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.Create setVolume(int p0) {
            return null;
        }
    }
    public static class PrimaryInfo {
        public PrimaryInfo() {
        }
    }
    public static class SecondaryInfo {
        public SecondaryInfo() {
        }
    }
}
