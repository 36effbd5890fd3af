/*
 * Logs a debug line under the given tag and writes a null message as the text null.
 */
package adsdk.common.util.log.debug.output;

import android.util.Log;

public final class Logger2 {

    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
