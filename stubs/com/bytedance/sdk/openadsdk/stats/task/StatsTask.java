// Stand-in for StatsTask of the ad SDK (package com.bytedance.sdk.openadsdk.stats.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.stats.task;

import com.bytedance.sdk.openadsdk.core.stats.event.StatsEvent;

public class StatsTask {
    public StatsTask() {
    }
    public StatsEvent build() throws Exception {
        return null;
    }
}
