/*
 * Runs work on the main thread. It runs at once when the caller is already there and is queued
 * otherwise, and DelayedExecutor uses the same handler.
 */
package lib.support.common.core.util;

import android.os.Handler;
import android.os.Looper;

public class UiThread {
    static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnUi(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
