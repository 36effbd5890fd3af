// Stand-in for Logger2 of the ad SDK (package com.bytedance.sdk.component.ei.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.report;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public class Logger2 {
    public Logger2() {
    }
    public static void increment(Object p0, int p1, SdkContext p2) {
    }
    public static void logCount(Object p0, int p1, SdkContext p2) {
    }
    public static void record(Object p0, int p1, SdkContext p2) {
    }
    public static void report(Object p0, int p1, SdkContext p2) {
    }
}
