// Stand-in for SystemInfo of the ad SDK (package com.bytedance.report.core.info), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.report.core.info;

public class SystemInfo {
    public SystemInfo() {
    }
    public static Object collect(Object p0, Object p1) {
        return null;
    }
}
