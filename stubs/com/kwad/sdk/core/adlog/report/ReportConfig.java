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
    public com.kwad.sdk.core.adlog.report.ReportConfig.SetActionType setActionType(int p0) {
        return null;
    }
    public static class Create {
        public Create() {
        }
        public static com.kwad.sdk.core.adlog.report.ReportConfig.SetStatus setStatus(int p0) {
            return null;
        }
    }
    public static class SetActionType {
        public SetActionType() {
        }
        public static com.kwad.sdk.core.adlog.report.ReportConfig.SetRetryCount setRetryCount(int p0) {
            return null;
        }
    }
    public static class SetMaxQueueSize {
        public SetMaxQueueSize() {
        }
        public static com.kwad.sdk.core.adlog.report.ReportConfig.SetStrictMode setStrictMode(boolean p0) {
            return null;
        }
    }
    public static class SetQueueSize {
        public SetQueueSize() {
        }
        public static Object setElapsedTime(long p0) {
            return null;
        }
    }
    public static class SetRetryCount {
        public SetRetryCount() {
        }
        public static com.kwad.sdk.core.adlog.report.ReportConfig.SetSourceType setSourceType(int p0) {
            return null;
        }
        public static com.kwad.sdk.core.adlog.report.ReportConfig.SetThreadPoolCoreSize setThreadPoolCoreSize(Object p0) {
            return null;
        }
    }
    public static class SetSourceType {
        public SetSourceType() {
        }
        public static com.kwad.sdk.core.adlog.report.ReportConfig.SetTag setTag(String p0) {
            return null;
        }
    }
    public static class SetStatus {
        public SetStatus() {
        }
        public static com.kwad.sdk.core.adlog.report.ReportConfig.SetQueueSize setQueueSize(int p0) {
            return null;
        }
    }
    public static class SetStrictMode {
        public SetStrictMode() {
        }
        public static void setAdTemplate(AdTemplate p0) {
        }
    }
    public static class SetTag {
        public SetTag() {
        }
        public static com.kwad.sdk.core.adlog.report.ReportConfig.SetMaxQueueSize setMaxQueueSize(int p0) {
            return null;
        }
    }
    public static class SetThreadPoolCoreSize extends JsonParseable {
        public SetThreadPoolCoreSize() {
        }
        public JSONObject toJson() {
            return null;
        }
    }
}
