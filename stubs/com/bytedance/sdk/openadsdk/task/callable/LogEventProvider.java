// Stand-in for LogEventProvider of the ad SDK (package com.bytedance.sdk.openadsdk.task.callable), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.task.callable;

import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

public class LogEventProvider extends AdCacheCallback {
    public LogEventProvider() {
    }
}
