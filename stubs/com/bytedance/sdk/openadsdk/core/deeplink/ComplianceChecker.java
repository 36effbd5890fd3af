// Stand-in for ComplianceChecker of the ad SDK (package com.bytedance.sdk.openadsdk.core.deeplink), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.deeplink;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class ComplianceChecker {
    public ComplianceChecker() {
    }
    public static Object getAvailableCode() {
        return null;
    }
    public static ComplianceChecker getInstance() {
        return null;
    }
    public boolean isAvailable() {
        return false;
    }
    public static void performAction(AdSlotHolder p0, String p1, String p2, Object p3, String p4, boolean p5) {
    }
}
