/*
 * Shared main-thread Handler and cached thread pool. execute moves work submitted from the main
 * thread onto the pool and runs it inline when already on another thread.
 */
package app.navigation.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestExecutor {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private RequestExecutor() {}

    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Tasks run on the pool are submitted, so exceptions they throw are held in the
            // returned Future, which is not kept.
            executor.submit(task);
        } else {
            task.run();
        }
    }
}
