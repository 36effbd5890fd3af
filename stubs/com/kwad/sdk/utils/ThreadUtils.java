// Stand-in for ThreadUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: runs the tasks handed
// in on a background thread pool.
package com.kwad.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        if (task != null) {
            executor.execute(task);
        }
    }
}
