/*
 * Debug-level log helper; a null message is passed to Log as the text null.
 */
package adsdk.log.impl.platform.debug.print;

import android.util.Log;

public final class Logger2 {

    private Logger2() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
