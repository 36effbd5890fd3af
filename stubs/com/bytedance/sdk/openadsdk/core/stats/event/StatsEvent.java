// Stand-in for StatsEvent of the ad SDK (package com.bytedance.sdk.openadsdk.core.stats.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.stats.event;

public class StatsEvent {
    public StatsEvent() {
    }
}
