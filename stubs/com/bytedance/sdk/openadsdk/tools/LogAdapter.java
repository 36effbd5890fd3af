// Stand-in for LogAdapter of the ad SDK (package com.bytedance.sdk.openadsdk.tools), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.tools;

import com.bytedance.sdk.component.ComponentLogger;

public class LogAdapter {
    public static ComponentLogger logger;
    public LogAdapter() {
    }
    public static void setLogSink(Object p0, boolean p1) {
    }
}
