// Stand-in for Logger of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import org.json.JSONException;

public class Logger {
    public Logger() {
    }
    public static void debug(String p0, String p1) {
    }
    public static void debug(String p0, String p1, Throwable p2) {
    }
    public static void error(String p0, String p1, Throwable p2) {
    }
    public static void error(String p0, String p1) {
    }
    public static void i(String p0, String p1) {
    }
    public static void info(String p0, String p1) {
    }
    public static void log(String p0, String p1) {
    }
    public static void logError(JSONException p0) {
    }
    public static void trace(String p0, String p1) {
    }
    public static void warn(String p0, String p1) {
    }
}
