/*
 * Static wrappers over android.util.Log: info, warn and error map to those levels and logToFile
 * writes at debug level; String.valueOf turns a null message into the text null.
 */
package ad.core.base.common.util;

import android.util.Log;

public class LogUtil {
    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logToFile(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
