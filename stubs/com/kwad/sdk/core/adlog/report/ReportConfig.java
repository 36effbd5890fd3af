// Stand-in for ReportConfig of the ad SDK (package com.kwad.sdk.core.adlog.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog.report;

public class ReportConfig {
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
    public static class SetTag {
        public SetTag() {
        }
    }
    public static class SetThreadPoolCoreSize {
        public SetThreadPoolCoreSize() {
        }
    }
}
