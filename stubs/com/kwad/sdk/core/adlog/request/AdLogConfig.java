// Stand-in for AdLogConfig of the ad SDK (package com.kwad.sdk.core.adlog.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog.request;

import com.kwad.sdk.core.response.base.JsonParseable;

public class AdLogConfig extends JsonParseable {
    public boolean enabled;
    public Object expireSeconds;
    public boolean flag;
    public long interval;
    public int maxCount;
    public int maxQueueSize;
    public int maxRetry;
    public int maxRetryCount;
    public boolean strictMode;
    public AdLogConfig() {
    }
}
