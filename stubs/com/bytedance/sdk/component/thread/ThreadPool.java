// Stand-in for ThreadPool of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread;

import java.util.concurrent.ScheduledExecutorService;

public class ThreadPool {
    public ThreadPool() {
    }
    public static ScheduledExecutorService createScheduledExecutor(int p0, NamedThreadFactory p1) {
        return null;
    }
    public static void execute(Object p0, int p1) {
    }
}
