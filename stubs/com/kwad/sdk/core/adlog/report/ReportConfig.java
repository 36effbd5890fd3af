// Stand-in for the ad SDK's ad-log queue report (package com.kwad.sdk.core.adlog.report), which no registry serves: a
// commercial-log event holding what its setters are given.
package com.kwad.sdk.core.adlog.report;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;

public class ReportConfig extends CommercialEvent {
    public int count;
    public int duration;
    public boolean enabled;
    public int interval;
    public String message;
    public int resultCode;
    public long time;
    public int status;
    public int queueSize;
    public long elapsedTime;
    public int actionType;
    public int retryCount;
    public int sourceType;
    public String tag;
    public int maxQueueSize;
    public boolean strictMode;

    public static ReportConfig create() {
        return new ReportConfig();
    }

    public ReportConfig setStatus(int v) { status = v; return this; }

    public ReportConfig setQueueSize(int v) { queueSize = v; return this; }

    public ReportConfig setElapsedTime(long v) { elapsedTime = v; return this; }

    public ReportConfig setActionType(int v) { actionType = v; return this; }

    public ReportConfig setRetryCount(int v) { retryCount = v; return this; }

    public ReportConfig setSourceType(int v) { sourceType = v; return this; }

    public ReportConfig setTag(String v) { tag = v; return this; }

    public ReportConfig setMaxQueueSize(int v) { maxQueueSize = v; return this; }

    public ReportConfig setStrictMode(boolean v) { strictMode = v; return this; }

    @Override
    public ReportConfig setAdTemplate(AdTemplate adTemplate) {
        super.setAdTemplate(adTemplate);
        return this;
    }
}
