/*
 * Runs a task at once on the main thread, or posts it to MainThreadHandler from any other thread.
 */
package app.storage;

import android.os.Looper;

public class ThreadUtils {
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainThreadHandler.post(task);
        }
    }
}
