// Stand-in for TKDownloadMsg of the ad SDK (package com.kwad.components.offline.api.tk.model.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api.tk.model.report;

import org.json.JSONObject;

public class TKDownloadMsg {
    public TKDownloadMsg() {
    }
    public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setDownloadState(int p0) {
        return null;
    }
    public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setDownloadTime(long p0) {
        return null;
    }
    public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setErrorReason(String p0) {
        return null;
    }
    public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setInitSdkTimeConsuming(long p0) {
        return null;
    }
    public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setOfflineLoadTime(long p0) {
        return null;
    }
    public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setRetryCount(Object p0) {
        return null;
    }
    public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setSoLoadTime(long p0) {
        return null;
    }
    public static com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setThreadPoolCoreSize(Object p0) {
        return null;
    }
    public JSONObject toJson() {
        return null;
    }
}
