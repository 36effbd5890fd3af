// Stand-in for ReportConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.monitor;

import java.util.Map;

public class ReportConfig {
    public ReportConfig() {
    }
    public static Map getHost() {
        return null;
    }
    public static boolean isEnabled() {
        return false;
    }
}
