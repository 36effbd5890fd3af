/*
 * Writes info-level entries to the Android log; both methods log identically.
 */
package runtime.monitor.trace.impl.output.sink;

import android.util.Log;

public final class TraceLogger {

    private TraceLogger() {
    }

    public static void record(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.i(tag, String.valueOf(message));
    }

    public static void recordDuration(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
