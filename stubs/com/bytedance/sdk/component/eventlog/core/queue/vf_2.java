// Stand-in for vf_2 of the ad SDK (package com.bytedance.sdk.component.eventlog.core.queue), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.core.queue;

public class vf_2 {
    public vf_2() {
    }
    public static long vf(int limit, android.content.Context context, Object sdkContext) {
        return limit;
    }
}
