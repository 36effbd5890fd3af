// Stand-in for the ad SDK's logger (com.kwad.sdk.core.log), which no registry serves: writes to android.util.Log.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger2 {
    private static Object sLogger;

    private Logger2() {
    }

    /**
     * The stored logger is never read, so output does not depend on it.
     */
    public static void setLogger(Object logger) {
        sLogger = logger;
    }

    public static void d(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(String.valueOf(tag), String.valueOf(msg));
    }

    /**
     * The Throwable is dropped; only tag and message are logged.
     */
    public static void e(String tag, String msg, Throwable t) {
        e(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void trace(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static void printStackTrace(Throwable t) {
        if (t != null) {
            t.printStackTrace();
        }
    }

    public static void printStackTraceOnly(Throwable t) {
        printStackTrace(t);
    }
}
