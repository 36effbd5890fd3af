// Stand-in for ReportConfig of the ad SDK (package com.kwad.sdk.core.adlog.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog.report;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import org.json.JSONObject;

public class ReportConfig extends JsonParseable {
    public int count;
    public int duration;
    public boolean enabled;
    public int interval;
    public String message;
    public int resultCode;
    public int retryCount;
    public int status;
    public long time;
    public ReportConfig() {
    }
    public static com.kwad.sdk.core.adlog.report.ReportConfig.Create create() {
        return null;
    }
    public com.kwad.sdk.core.adlog.report.ReportConfig setActionType(int p0) {
        return null;
    }
    public static void setAdTemplate(AdTemplate p0) {
    }
    public static com.kwad.sdk.core.adlog.report.ReportConfig setMaxQueueSize(int p0) {
        return null;
    }
    public static com.kwad.sdk.core.adlog.report.ReportConfig setRetryCount(int p0) {
        return null;
    }
    public static com.kwad.sdk.core.adlog.report.ReportConfig setSourceType(int p0) {
        return null;
    }
    public static com.kwad.sdk.core.adlog.report.ReportConfig setStrictMode(boolean p0) {
        return null;
    }
    public static com.kwad.sdk.core.adlog.report.ReportConfig setTag(String p0) {
        return null;
    }
    public static com.kwad.sdk.core.adlog.report.ReportConfig setThreadPoolCoreSize(Object p0) {
        return null;
    }
    public static class Create extends com.kwad.sdk.core.adlog.report.ReportConfig {
        public Create() {
        }
        public static ReportConfig setElapsedTime(long p0) {
            return null;
        }
        public static com.kwad.sdk.core.adlog.report.ReportConfig.Create setQueueSize(int p0) {
            return null;
        }
        public static com.kwad.sdk.core.adlog.report.ReportConfig.Create setStatus(int p0) {
            return null;
        }
    }
}
