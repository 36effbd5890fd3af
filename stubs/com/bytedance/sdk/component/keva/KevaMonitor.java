// Stand-in for KevaMonitor of the ad SDK (package com.bytedance.sdk.component.keva), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.keva;

public class KevaMonitor {
    public KevaMonitor() {
    }
}
