/*
 * Writes debug log lines and turns a null message into the text null.
 */
package adlib.feed.loader;

import android.util.Log;

public final class AdLog {

    private AdLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
