// Stand-in for CrashMonitor of the ad SDK (package com.bytedance.crashkit.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.crashkit.api;

import android.content.Context;
import java.util.Map;

public class CrashMonitor {
    public CrashMonitor() {
    }
    public static void init(Context p0, Object p1, boolean p2, boolean p3) {
    }
    public static void setInterceptor(Object p0) {
    }
    public static void setReportListener(Object p0) {
    }
    public static void updateAttachInfo(Map p0) {
    }
}
