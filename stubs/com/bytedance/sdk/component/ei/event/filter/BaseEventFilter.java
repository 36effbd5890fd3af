// Stand-in for BaseEventFilter of the ad SDK (package com.bytedance.sdk.component.ei.event.filter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.event.filter;

import com.bytedance.sdk.component.cache.strategy.CacheResult;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import java.util.List;
import java.util.Queue;

public class BaseEventFilter<T> {
    public BaseEventFilter() {
    }
    public BaseEventFilter(RetryPolicy p0, Queue p1, String p2, SdkContext p3) {
    }
    public boolean accept(Event p0) {
        return false;
    }
    public void enqueue(Event p0) {
    }
    public boolean hasEntry(int p0, String p1, Event p2) {
        return false;
    }
    public List query(int p0, Event p1, boolean p2, List p3, String p4) {
        return null;
    }
    public CacheResult store(int p0, List p1, int p2) {
        return null;
    }
}
