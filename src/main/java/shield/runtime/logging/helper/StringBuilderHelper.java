/*
 * Appends a value to a builder and logs the builder's whole text at debug level, using the second
 * value's text as the tag.
 */
package shield.runtime.logging.helper;

import android.util.Log;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendAndLog(StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(value1);
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }
}
