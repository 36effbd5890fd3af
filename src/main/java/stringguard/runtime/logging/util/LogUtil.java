/*
 * Appends value to builder, then logs the builder's whole text at debug level under tag.
 */
package stringguard.runtime.logging.util;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void logAppended(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
