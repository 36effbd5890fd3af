/*
 * Logcat helpers that write under the tag "Navigation" at debug, info and error levels.
 */
package app.navigation.util;

import android.util.Log;

import java.util.Arrays;

public final class RequestLogger {
    private RequestLogger() {}

    public static final class DebugLog {
        private static final String TAG = "Navigation";

        private DebugLog() {}

        public static void log(String message, Object... args) {
            // Arguments are appended after a space as an array string; e.g. log("destroy", "a1")
            // writes "destroy [a1]", and with no arguments only the message is written.
            Log.d(TAG, message + (args.length == 0 ? "" : " " + Arrays.toString(args)));
        }

        public static void logEvent(String message, Object... args) {
            Log.i(TAG, message + (args.length == 0 ? "" : " " + Arrays.toString(args)));
        }

        public static void error(String message, Object... args) {
            Log.e(TAG, message + (args.length == 0 ? "" : " " + Arrays.toString(args)));
        }
    }
}
