/*
 * Writes message at debug level under tag; a null message is logged as "null".
 */
package launcher.app.core.util;

import android.util.Log;

public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
