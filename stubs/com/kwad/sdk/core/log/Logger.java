// Stand-in for Logger of the ad SDK (package com.kwad.sdk.core.log), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.log;

import org.json.JSONException;

public class Logger {
    public Logger() {
    }
    public static void d(String p0, String p1) {
    }
    public static void e(String p0, String p1) {
    }
    public static void printStackTrace(Exception p0) {
    }
    public static void printStackTraceOnly(Exception p0) {
    }
    public static void printStackTraceOnly(JSONException p0) {
    }
    public static void w(String p0, String p1) {
    }
    public static void w(String p0, Exception p1) {
    }
}
