/*
 * Appends value1 to the builder, logs the builder's whole text at debug level under the tag
 * String.valueOf(value2), and returns that same builder.
 */
package strings.runtime.logging.support;

import android.util.Log;

public final class LogHelper {

    private LogHelper() {
    }

    public static StringBuilder logFlag(StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(value1);
        // A null value2 becomes the tag "null", and the message includes everything the builder
        // held before the call.
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }
}
