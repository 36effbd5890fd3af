// Stand-in for RequestTiming of the ad SDK (package com.bytedance.sdk.component.imageloader.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader.net;

public class RequestTiming {
    private long startTime;
    private long responseTime;
    private long endTime;
    public RequestTiming() {
    }
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
