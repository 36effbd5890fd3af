/*
 * Queues work on the main thread through one handler that is bound to the main looper when the
 * class loads.
 */
package lib.sdk.platform.support.util;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
