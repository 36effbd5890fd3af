// Stand-in for CallableTask of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread;

import com.bytedance.sdk.component.bridge.RoutePolicy;
import com.bytedance.sdk.openadsdk.core.cache.FileCacheCleaner;

public class CallableTask {
    public CallableTask() {
    }
    public CallableTask(FileCacheCleaner.CleanupCallable p0, int p1, int p2) {
    }
    public RoutePolicy getPriority() {
        return null;
    }
    public void run() {
    }
}
