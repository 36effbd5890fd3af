/*
 * Writes a debug log line; String.valueOf turns a null message into "null".
 */
package sdk.core.app.util.common;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
