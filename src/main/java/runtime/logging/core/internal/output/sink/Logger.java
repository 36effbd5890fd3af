/*
 * Writes error-level entries to the Android log, optionally with a throwable's trace.
 */
package runtime.logging.core.internal.output.sink;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void logError(String tag, String message) {
        // String.valueOf logs a null message as the text "null".
        Log.e(tag, String.valueOf(message));
    }

    public static void logThrowable(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
