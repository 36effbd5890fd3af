// Stand-in for BlockMonitor of the ad SDK (package com.kwad.sdk.crash.online.monitor.block), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockMonitor {
    public BlockMonitor() {
    }
    public static void init(Object p0) {
    }
}
