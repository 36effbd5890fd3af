// Stand-in for TaskExecutor of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: runs the
// tasks it is given on a shared background pool and schedules delayed ones; priorities are accepted and not used.
package com.bytedance.sdk.component.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static int maxPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(Math.max(2, CPU_COUNT), r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    });
    private static volatile boolean enabled = true;
    private static volatile boolean suspended;

    public TaskExecutor() {
    }
    public static void execute(Object p0, int p1) {
        execute(p0);
    }
    public static void execute(Object p0) {
        if (p0 instanceof Runnable) {
            POOL.execute((Runnable) p0);
        } else if (p0 instanceof Callable) {
            POOL.submit((Callable<?>) p0);
        }
    }
    public static void executeWithPriority(Object p0, int p1) {
        execute(p0);
    }
    public static ExecutorService getExecutor() {
        return POOL;
    }
    public static ExecutorService getExecutorService() {
        return POOL;
    }
    public static TaskExecutor getInstance() {
        return INSTANCE;
    }
    public static Object getStats() {
        return null;
    }
    public static boolean isEnabled() {
        return enabled;
    }
    public static void runInBackground(Object p0) {
        execute(p0);
    }
    public static ScheduledFuture schedule(Runnable task, long p1, TimeUnit p2) {
        return POOL.schedule(task, p1, p2);
    }
    public static void schedule(Object p0, int p1) {
        if (p0 instanceof Runnable) {
            POOL.schedule((Runnable) p0, p1, TimeUnit.MILLISECONDS);
        }
    }
    public static void setEnabled(boolean p0) {
        enabled = p0;
    }
    public static void setSuspended(boolean p0) {
        suspended = p0;
    }
    public static boolean shouldAdjust() {
        return false;
    }
    public static void submit(Object p0) {
        execute(p0);
    }
    public static void submit(Object p0, int p1) {
        execute(p0);
    }
}
