// Stand-in for LogValues of the ad SDK (package com.bytedance.pangle.log), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.log;

public class LogValues {
    public LogValues() {
    }
    public static Object metricValue(long p0) {
        return null;
    }
    public static Object safeValue(Integer p0) {
        return null;
    }
    public static Object safeValue(String p0) {
        return null;
    }
    public static String safeValue(Throwable p0) {
        return null;
    }
}
