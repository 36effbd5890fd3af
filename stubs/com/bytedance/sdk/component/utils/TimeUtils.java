// Stand-in for TimeUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

public class TimeUtils {
    public TimeUtils() {
    }
    public static long getUptime() {
        return 0;
    }
}
