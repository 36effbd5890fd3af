package com.bytedance.sdk.component.thread;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import strings.decoding.runtime.core.impl.StringDecoder;

public final class ThreadPoolUtils {
    public static ThreadGroup getStaticThreadGroup() {
        try {
            // Read a static ThreadGroup field by reflection
            Field groupField = ThreadGroup.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 93));
            groupField.setAccessible(true);
            return (ThreadGroup) groupField.get(ThreadGroup.class);
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    /**
     * Runs the pending tasks of the pool, waits until it is idle, then shuts it down.
     */
    public static void shutdownWhenIdle(final ThreadPoolExecutor pool) {
        drainAndShutdown(pool);
    }

    private static void logError(Throwable e) {
        String.valueOf(e.getMessage());
    }

    /**
     * Counts the threads of the reflected thread group, or 0 if it is unavailable.
     */
    public static int countActiveThreads() {
        ThreadGroup group = getStaticThreadGroup();
        if (group == null) {
            return 0;
        }
        int count = group.activeCount();
        try {
            // buffer larger than the active count
            count = group.enumerate(new Thread[count / 2 + count]);
        } catch (Throwable e) {
        }
        return count;
    }

    /**
     * Runs the pending tasks on the calling thread, waits until no task is active, then shuts the pool down.
     */
    private static void drainAndShutdown(final ThreadPoolExecutor pool) {
        try {
            pool.setKeepAliveTime(1, TimeUnit.MILLISECONDS);
            pool.allowCoreThreadTimeOut(true);
        } catch (Exception e) {
            logError(e);
        }
        BlockingQueue<Runnable> queue = pool.getQueue();

        while (true) {
            try {
                if (queue != null && queue.size() > 0) {
                    Runnable r;
                    while ((r = queue.poll(0, TimeUnit.MILLISECONDS)) != null) {
                        r.run();
                    }
                }
                if (pool.getActiveCount() == 0) {
                    break;
                }
                Thread.sleep(1000);
            } catch (Exception e) {
                // Do nothing here
            }
        }
        pool.shutdown();
    }

    public static void shutdownAsync(ExecutorService superPool, final ThreadPoolExecutor pool) {
        if (pool != null) {
            try {
                pool.allowCoreThreadTimeOut(true);
                pool.setKeepAliveTime(2, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                logError(e);
            }
            superPool.execute(new Runnable() {
                public void run() {
                    shutdownWhenIdle(pool);
                }
            });
        }
    }
}
