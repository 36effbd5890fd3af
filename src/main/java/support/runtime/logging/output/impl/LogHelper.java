/*
 * Appends value1 to the builder, logs the result at debug level with String.valueOf(value2) as
 * tag, and returns the builder.
 */
package support.runtime.logging.output.impl;

import android.util.Log;

public final class LogHelper {

    private LogHelper() {
    }

    public static StringBuilder appendAndLog(StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(value1);
        // The logged message is the builder's entire content, so text appended before this call
        // appears too.
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }
}
