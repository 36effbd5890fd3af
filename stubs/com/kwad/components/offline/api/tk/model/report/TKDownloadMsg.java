// Stand-in for TKDownloadMsg of the ad SDK (package com.kwad.components.offline.api.tk.model.report), which no registry
// serves: a download/load report message holding what its setters are given.
package com.kwad.components.offline.api.tk.model.report;

import org.json.JSONException;
import org.json.JSONObject;

public class TKDownloadMsg {
    public int downloadState;
    public long downloadTime;
    public String errorReason;
    public long initSdkTimeConsuming;
    public long offlineLoadTime;
    public int retryCount;
    public long soLoadTime;
    public int threadPoolCoreSize;
    public int offlineSource;
    public int soSource;

    public TKDownloadMsg setDownloadState(int value) {
        this.downloadState = value;
        return this;
    }

    public TKDownloadMsg setDownloadTime(long value) {
        this.downloadTime = value;
        return this;
    }

    public TKDownloadMsg setErrorReason(String value) {
        this.errorReason = value;
        return this;
    }

    public TKDownloadMsg setInitSdkTimeConsuming(long value) {
        this.initSdkTimeConsuming = value;
        return this;
    }

    public TKDownloadMsg setOfflineLoadTime(long value) {
        this.offlineLoadTime = value;
        return this;
    }

    public TKDownloadMsg setRetryCount(int value) {
        this.retryCount = value;
        return this;
    }

    public TKDownloadMsg setSoLoadTime(long value) {
        this.soLoadTime = value;
        return this;
    }

    public TKDownloadMsg setThreadPoolCoreSize(int value) {
        this.threadPoolCoreSize = value;
        return this;
    }

    public TKDownloadMsg setOfflineSource(int value) {
        this.offlineSource = value;
        return this;
    }

    public TKDownloadMsg setSoSource(int value) {
        this.soSource = value;
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("downloadState", downloadState);
            json.put("downloadTime", downloadTime);
            json.put("errorReason", errorReason);
            json.put("initSdkTimeConsuming", initSdkTimeConsuming);
            json.put("offlineLoadTime", offlineLoadTime);
            json.put("retryCount", retryCount);
            json.put("soLoadTime", soLoadTime);
            json.put("threadPoolCoreSize", threadPoolCoreSize);
            json.put("offlineSource", offlineSource);
            json.put("soSource", soSource);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
