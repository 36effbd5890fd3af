/*
 * Singleton that writes a message to Logcat at the priority given, using the tag "OkHttp" when the
 * tag is null.
 */
package useDefault.logging.core;

import android.util.Log;

public final class AdInfo2 {
    public static final AdInfo2 INSTANCE = new AdInfo2();

    private AdInfo2() {
    }

    public void log(String message, int priority, String tag) {
        // String.valueOf turns a null message into "null".
        Log.println(priority, tag == null ? "OkHttp" : tag, String.valueOf(message));
    }
}
