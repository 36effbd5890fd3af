// Stand-in for ThreadPoolConfig of the ad SDK (package com.kwad.sdk.core.threads), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ThreadPoolConfig extends JsonParseable {
    public int activeCount;
    public long completedTaskCount;
    public int corePoolSize;
    public long interval;
    public long keepAliveTime;
    public int largestPoolSize;
    public int maxPoolSize;
    public String poolName;
    public int priority;
    public int queueSize;
    public long taskCount;
    public ThreadPoolConfig() {
    }
    public static class PoolName {
        public PoolName() {
        }
    }
}
