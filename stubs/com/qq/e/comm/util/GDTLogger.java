// Stand-in for the GDT ad SDK's GDTLogger: writes to the Android log.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    private static final String TAG = "GDTLogger";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String msg, Throwable t) {
        Log.w(TAG, String.valueOf(msg), t);
    }
}
