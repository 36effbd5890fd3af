// Stand-in for Dispatcher of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import java.util.concurrent.ExecutorService;

public class Dispatcher {
    private int maxRequests;
    private int keepAliveTime;
    public Dispatcher() {
    }
    public ExecutorService executorService() {
        return null;
    }
    public int getMaxRequests() {
        return maxRequests;
    }
    public void setKeepAliveTime(int keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
    }
    public void setMaxRequests(int maxRequests) {
        this.maxRequests = maxRequests;
    }
}
