// Stand-in for StatsLogger of the ad SDK (package com.bytedance.sdk.component.eventlog.core.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.core.report;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import java.util.concurrent.atomic.AtomicLong;

public class StatsLogger {
    public StatsLogger() {
    }
    public static void increment(AtomicLong p0, int p1, SdkContext p2) {
    }
}
