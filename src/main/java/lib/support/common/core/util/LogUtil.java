/*
 * Writes a debug-level log line, and logs a null message as "null".
 */
package lib.support.common.core.util;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
