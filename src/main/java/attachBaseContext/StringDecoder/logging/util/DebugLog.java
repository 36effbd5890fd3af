/*
 * Appends the value to the caller's builder, which keeps it, and logs the builder's whole text at
 * debug level under the tag.
 */
package attachBaseContext.StringDecoder.logging.util;

import android.util.Log;

public final class DebugLog {

    private DebugLog() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
