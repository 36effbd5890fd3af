// Stand-in for DelayScheduler of the ad SDK (package com.bytedance.vf.core.info), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.vf.core.info;

public class DelayScheduler {
    public DelayScheduler() {
    }
    public static void configure(long p0) {
    }
}
