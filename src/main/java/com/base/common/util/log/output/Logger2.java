/*
 * Static helpers that write debug and warning messages to Android Log under the caller's tag,
 * turning null messages into "null".
 */
package com.base.common.util.log.output;

import android.util.Log;

public final class Logger2 {

    private Logger2() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
