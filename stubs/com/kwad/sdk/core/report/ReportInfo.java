// Stand-in for ReportInfo of the ad SDK (package com.kwad.sdk.core.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Each setter stores its argument in a private field that has no getter and returns this, so calls
 * chain, for example new ReportInfo().setType(1).setErrorCode(2).
 */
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
    private long vDuration_long;
    public ReportInfo setDuration(long p0) {
        this.vDuration_long = p0;
        return this;
    }
    private int vErrorCode_int;
    public ReportInfo setErrorCode(int p0) {
        this.vErrorCode_int = p0;
        return this;
    }
    private String vErrorMsg_String;
    public ReportInfo setErrorMsg(String p0) {
        this.vErrorMsg_String = p0;
        return this;
    }
    private int vInstallType_int;
    public ReportInfo setInstallType(int p0) {
        this.vInstallType_int = p0;
        return this;
    }
    private int vOpenType_int;
    public ReportInfo setOpenType(int p0) {
        this.vOpenType_int = p0;
        return this;
    }
    private AdTemplate vTemplate_AdTemplate;
    public ReportInfo setTemplate(AdTemplate p0) {
        this.vTemplate_AdTemplate = p0;
        return this;
    }
    private int vType_int;
    public ReportInfo setType(int p0) {
        this.vType_int = p0;
        return this;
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
