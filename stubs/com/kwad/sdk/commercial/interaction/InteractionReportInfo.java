// Stand-in for InteractionReportInfo of the ad SDK (package com.kwad.sdk.commercial.interaction), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.interaction;

import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class InteractionReportInfo {
    public InteractionReportInfo() {
    }
    public static ReportInfo obtainReportInfo() {
        return null;
    }
    public static class SetDuration {
        public SetDuration() {
        }
        public static Object setTemplate(AdTemplate p0) {
            return null;
        }
    }
    public static class SetErrorCode {
        public SetErrorCode() {
        }
        public static Object setErrorMsg(String p0) {
            return null;
        }
    }
    public static class SetInstallType {
        public SetInstallType() {
        }
        public static com.kwad.sdk.commercial.interaction.InteractionReportInfo.SetOpenType setOpenType(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.interaction.InteractionReportInfo.SetTemplate setTemplate(AdTemplate p0) {
            return null;
        }
    }
    public static class SetOpenType {
        public SetOpenType() {
        }
        public static Object setTemplate(AdTemplate p0) {
            return null;
        }
    }
    public static class SetTemplate {
        public SetTemplate() {
        }
        public static com.kwad.sdk.commercial.interaction.InteractionReportInfo.SetErrorCode setErrorCode(int p0) {
            return null;
        }
    }
    public static class SetType {
        public SetType() {
        }
        public static com.kwad.sdk.commercial.interaction.InteractionReportInfo.SetDuration setDuration(long p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.interaction.InteractionReportInfo.SetInstallType setInstallType(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.interaction.InteractionReportInfo.SetOpenType setOpenType(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.interaction.InteractionReportInfo.SetTemplate setTemplate(AdTemplate p0) {
            return null;
        }
    }
}
