// Stand-in for TKDownloadMsg of the ad SDK (package com.kwad.components.offline.api.tk.model.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api.tk.model.report;

import org.json.JSONObject;

public class TKDownloadMsg {
    public TKDownloadMsg() {
    }
    public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetDownloadState setDownloadState(int p0) {
        return null;
    }
    public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetRetryCount setRetryCount(Object p0) {
        return null;
    }
    public static class SetDownloadState {
        public SetDownloadState() {
        }
        public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetOfflineLoadTime setOfflineLoadTime(long p0) {
            return null;
        }
        public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetRetryCount setRetryCount(Object p0) {
            return null;
        }
        public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetThreadPoolCoreSize setThreadPoolCoreSize(Object p0) {
            return null;
        }
        public JSONObject toJson() {
            return null;
        }
    }
    public static class SetDownloadTime {
        public SetDownloadTime() {
        }
        public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetDownloadState setDownloadState(int p0) {
            return null;
        }
    }
    public static class SetErrorReason {
        public SetErrorReason() {
        }
        public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetDownloadState setDownloadState(int p0) {
            return null;
        }
    }
    public static class SetInitSdkTimeConsuming {
        public SetInitSdkTimeConsuming() {
        }
    }
    public static class SetOfflineLoadTime {
        public SetOfflineLoadTime() {
        }
        public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetSoLoadTime setSoLoadTime(long p0) {
            return null;
        }
    }
    public static class SetRetryCount {
        public SetRetryCount() {
        }
        public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetDownloadTime setDownloadTime(long p0) {
            return null;
        }
        public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetErrorReason setErrorReason(String p0) {
            return null;
        }
    }
    public static class SetSoLoadTime {
        public SetSoLoadTime() {
        }
        public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg.SetInitSdkTimeConsuming setInitSdkTimeConsuming(long p0) {
            return null;
        }
    }
    public static class SetThreadPoolCoreSize {
        public SetThreadPoolCoreSize() {
        }
    }
}
