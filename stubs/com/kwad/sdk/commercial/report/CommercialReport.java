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
        public static com.kwad.sdk.commercial.report.CommercialReport.SetEventKey setEventKey(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.SetStatus setStatus(int p0) {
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
    public static class SetCancelable {
        public SetCancelable() {
        }
    }
    public static class SetEventKey {
        public SetEventKey() {
        }
    }
    public static class SetPhotoSource {
        public SetPhotoSource() {
        }
        public static Object setAdTemplate(AdTemplate p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.SetReportType setReportType(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.SetUrl setUrl(String p0) {
            return null;
        }
    }
    public static class SetReportType {
        public SetReportType() {
        }
        public static Object setAdTemplate(AdTemplate p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.SetVolume setVolume(int p0) {
            return null;
        }
    }
    public static class SetRewardUrl {
        public SetRewardUrl() {
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.SetReportType setReportType(int p0) {
            return null;
        }
    }
    public static class SetStatus {
        public SetStatus() {
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.SetType setType(int p0) {
            return null;
        }
    }
    public static class SetType {
        public SetType() {
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.SetCancelable setCancelable(boolean p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.SetPhotoSource setPhotoSource(String p0) {
            return null;
        }
    }
    public static class SetUrl {
        public SetUrl() {
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.SetVolume setVolume(int p0) {
            return null;
        }
    }
    public static class SetVolume {
        public SetVolume() {
        }
        public static Object setAdTemplate(AdTemplate p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.report.CommercialReport.SetRewardUrl setRewardUrl(String p0) {
            return null;
        }
    }
}
