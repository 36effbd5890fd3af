/*
 * Writes a debug-level log line and passes the tag and message through unchanged.
 */
package oooO0oo0.logging.core.util.output.console;

import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
