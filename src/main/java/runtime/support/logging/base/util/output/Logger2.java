/*
 * Writes debug messages and error-level stack traces to the Android log.
 */
package runtime.support.logging.base.util.output;

import android.util.Log;

public final class Logger2 {

    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void printStackTrace(Throwable throwable) {
        // Logs at error level under a fixed tag rather than one from the caller.
        Log.e("Plugin", Log.getStackTraceString(throwable));
    }
}
