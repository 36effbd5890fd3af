// Stand-in for Logger of the ad SDK (package com.bytedance.adsdk.lottie.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie.utils;

public class Logger {
    public Logger() {
    }
    public static void debug(String p0, String p1) {
    }
    public static void debug(String p0, String p1, Throwable p2) {
    }
    public static void error(String p0, String p1, Throwable p2) {
    }
    public static void info(String p0, String p1) {
    }
    public static void trace(String p0, String p1) {
    }
    public static void warning(String p0) {
    }
}
