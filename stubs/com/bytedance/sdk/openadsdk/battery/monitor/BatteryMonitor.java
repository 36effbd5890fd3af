// Stand-in for BatteryMonitor of the ad SDK (package com.bytedance.sdk.openadsdk.battery.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.battery.monitor;

import android.content.Context;

public class BatteryMonitor {
    public BatteryMonitor() {
    }
    public static void notifyCharging(boolean p0) {
    }
    public static void refreshLevel(Context p0) {
    }
    public static void refreshStatus(Context p0) {
    }
}
