/*
 * Writes debug-level log lines; String.valueOf turns a null message into the text null.
 */
package core.platform.device.common.tools.log;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
