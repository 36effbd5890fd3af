/*
 * Both methods are identical. Each appends value1 to the caller's builder, logs the builder's
 * whole text at debug level under a tag made from value2, and returns the builder.
 */
package attachBaseContext.StringDecoder.logging.helper;

import android.util.Log;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * A null value2 becomes the tag "null". A builder holding "a" with value1 true logs "atrue".
     */
    public static StringBuilder appendBooleanAndLog(StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(value1);
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }

    public static StringBuilder appendIntAndLog(StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(value1);
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }
}
