/*
 * Appends a value to the caller's builder and logs the builder's whole text at debug level under
 * the tag.
 */
package ads.lib.log.util;

import android.util.Log;

public class LogHelper {
    public static void logValue(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
