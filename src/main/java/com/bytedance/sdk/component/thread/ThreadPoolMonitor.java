/*
 * Tracks registered fallback pools through weak references and shrinks the ones that sit idle.
 * collectExecutors, synchronized on the instance like register and unregister, picks pools that
 * are running, have an empty queue and have fewer active threads than threads. It can also leave
 * out priority-queue pools and sort the result by idle threads. findIdleExecutor and
 * recycleIdleExecutors use it, then schedule cleanUp 100 ms later on the scheduler of
 * ThreadPoolConfig.INSTANCE. cleanUp makes every idle pool's threads time out by setting
 * keep-alive to 1 ns and restoring it 10 ms later.
 */
package com.bytedance.sdk.component.thread;

import com.bytedance.sdk.component.thread2.FallbackThreadPool;
import com.bytedance.sdk.component.thread2.TaskQueue;
import com.bytedance.sdk.component.task.TaskThreadFactory;
import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import strings.decoding.runtime.core.impl.StringDecoder;

/**
 * Keeps weak references to registered thread pools and lets idle pool threads time out.
 */
public class ThreadPoolMonitor {
    public interface ExecutorListener {

    }

    public interface Observer2 {

    }

    public static final ThreadPoolMonitor INSTANCE = new ThreadPoolMonitor();

    /**
     * Weak references let registered pools be garbage-collected; collectExecutors skips cleared
     * entries.
     */
    private final List<WeakReference<ThreadPoolExecutor>> executorRefs = new ArrayList<>();

    private Observer2 observer;

    private ExecutorListener callback;

    private ThreadPoolMonitor() {
        // Calling getScheduler here builds the shared scheduler as soon as this class is
        // initialized.
        getScheduler().schedule(new Runnable() {
            public void run() {

            }
        }, 1, TimeUnit.MINUTES);
    }

    private void reportAndRecycle() {
        // Gathers every idle pool, priority ones included, without sorting.
        List<ThreadPoolExecutor> reclaimedExecutors = collectExecutors(null, false, false);
        if (reclaimedExecutors == null || reclaimedExecutors.size() == 0) {
            return;
        }
        // Thread counts are taken only when an observer is set; otherwise they stay 0.
        int threadCount = observer != null ? ThreadPoolUtils.countActiveThreads() : 0;
        Map<String, Number> poolStats = new HashMap<>();
        for (ThreadPoolExecutor executor1 : reclaimedExecutors) {
            if (executor1 != null) {
                ThreadFactory factory = executor1.getThreadFactory();
                if (factory instanceof NamedThreadFactory) {
                    // Each pool is keyed by its factory's name prefix, its delegate class name or
                    // its factory class name, plus a separator and the pool's hashCode. The key
                    // maps to the pool's current size.
                    poolStats.put(((NamedThreadFactory) factory).namePrefix +
                            StringDecoder.decode(new byte[]{}, 86) + executor1.hashCode(),
                            executor1.getPoolSize());
                } else if (factory instanceof TaskThreadFactory) {
                    poolStats.put(((TaskThreadFactory) factory).getDelegateClassName() +
                                    NativeStringDecoder.decodeString(new byte[]{}, 151) + executor1.hashCode(),
                            executor1.getPoolSize());
                } else {
                    poolStats.put(factory.getClass().getName() +
                            NativeStringDecoder.decodeString(new byte[]{}, 22) + executor1.hashCode(),
                            executor1.getPoolSize());
                }
                resetKeepAlive(executor1);
            }

        }
        threadCount = observer != null ? ThreadPoolUtils.countActiveThreads() : 0;
    }

    private ScheduledExecutorService getScheduler() {
        return ThreadPoolConfig.INSTANCE.getScheduler();
    }

    public static void cleanUp(ThreadPoolMonitor result) {
        result.reportAndRecycle();
    }

    /**
     * Matches by identity and removes every matching entry, so duplicates go too.
     */
    public synchronized void unregister(FallbackThreadPool v) {
        Iterator<WeakReference<ThreadPoolExecutor>> iterator = executorRefs.iterator();
        while (iterator.hasNext()) {
            WeakReference<ThreadPoolExecutor> wr = iterator.next();
            if (wr != null && wr.get() == v) {
                iterator.remove();
            }
        }
    }

    public synchronized void register(FallbackThreadPool v) {
        // Unregistering first keeps a pool listed once; the lock is reentrant, so the nested
        // synchronized call does not block.
        unregister(v);
        executorRefs.add(new WeakReference<>(v));
    }

    public String getQueueName(BlockingQueue q) {
        if (q instanceof TaskQueue) {
            return ((TaskQueue) q).getName();
        } else {
            return q.getClass().getName();
        }
    }

    /**
     * Finds idle pools and returns the one with the most idle threads, or null if there is none.
     */
    public ThreadPoolExecutor findIdleExecutor(String name, String exclude) {
        List<ThreadPoolExecutor> executors = collectExecutors(exclude, false, true);
        reportThreads(executors, name);
        ThreadPoolExecutor candidate = executors.size() > 0 ? executors.get(0) : null;
        // Cleanup is scheduled even when no candidate was found, so every idle pool still gets
        // shrunk.
        scheduleCleanup();
        return candidate;
    }

    /**
     * keepPriority is only tested for null: any non-null value leaves out pools whose queue is a
     * PriorityBlockingQueue.
     */
    private synchronized List<ThreadPoolExecutor> collectExecutors(String keepPriority, boolean firstOnly, boolean sort) {
        List<ThreadPoolExecutor> executors = new ArrayList<>();
        Iterator<WeakReference<ThreadPoolExecutor>> iterator = executorRefs.iterator();
        while (iterator.hasNext()) {
            WeakReference<ThreadPoolExecutor> wr = iterator.next();
            if (wr == null) {
                continue;
            }
            ThreadPoolExecutor pool = wr.get();
            if (pool == null) {
                continue;
            }
            BlockingQueue q = pool.getQueue();
            // A TaskQueue is judged by its delegate, so a TaskQueue wrapping a
            // PriorityBlockingQueue counts as priority.
            boolean isPriority = (q instanceof TaskQueue) ? (((TaskQueue) q).getDelegate() instanceof PriorityBlockingQueue) :
                    (q instanceof PriorityBlockingQueue);
            // Example: a running pool with 4 threads, 3 of them active and an empty queue
            // qualifies; with 4 active, or with any queued task, it is skipped.
            if (!pool.isShutdown() && !pool.isTerminated() && !pool.isTerminating() &&
                    pool.getQueue().isEmpty() &&
                    (keepPriority == null || !isPriority) &&
                    pool.getActiveCount() < pool.getPoolSize()) {
                executors.add(pool);
                if (firstOnly) {
                    break;
                }
            }
        }

        // With firstOnly the list holds at most one pool, so sorting is skipped.
        if (sort && !firstOnly) {
            try {
                Collections.sort(executors, new Comparator() {
                    public int compare(Object lhs, Object rhs) {
                        return compareExecutors((ThreadPoolExecutor) lhs, (ThreadPoolExecutor) rhs);
                    }

                    // Orders by idle threads, most first. lhs with 5 threads and 1 active (4 idle)
                    // against rhs with 3 threads and none active (3 idle) returns -1, so lhs comes
                    // first. Counts are read live and can change during the sort, which can make
                    // the sort throw, hence the catch.
                    public int compareExecutors(ThreadPoolExecutor lhs, ThreadPoolExecutor rhs) {
                        int l = lhs.getPoolSize() - lhs.getActiveCount();
                        int r = rhs.getPoolSize() - rhs.getActiveCount();
                        if (r > l) {
                            return 1;
                        }
                        else if (l > r) {
                            return -1;
                        }
                        else {
                            return 0;
                        }
                    }
                });
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
        int size = executors.size();

        int len = executorRefs.size();
        return executors;
    }

    public void scheduleCleanup() {
        // With autoShutdown off, nothing is scheduled.
        if (!ThreadPoolConfig.INSTANCE.isAutoShutdown()) {
            return;
        }
        getScheduler().schedule(new Runnable() {
            public void run() {
                cleanUp(ThreadPoolMonitor.this);
            }
        }, 100, TimeUnit.MILLISECONDS);
    }

    /**
     * Saves the keep-alive in nanoseconds and the core-timeout flag, then sets keep-alive to 1 ns.
     * allowCoreThreadTimeOut only interrupts idle workers when the flag changes to true. The flag
     * is therefore turned off and then on to force that interrupt, which makes idle core threads
     * exit too.
     */
    private void resetKeepAlive(final ThreadPoolExecutor pool) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        final long keepAlive = pool.getKeepAliveTime(unit);
        final boolean allowCoreTimeout = pool.allowsCoreThreadTimeOut();
        pool.setKeepAliveTime(1, unit);
        if (allowCoreTimeout) {
            pool.allowCoreThreadTimeOut(false);
        }
        pool.allowCoreThreadTimeOut(true);
        getScheduler().schedule(new Runnable() {
            public void run() {
                // Restores after 10 ms, keep-alive before the flag. A saved keep-alive of 0
                // becomes 60 ns because ThreadPoolExecutor rejects a zero keep-alive while core
                // timeout is on.
                pool.setKeepAliveTime(keepAlive == 0 ? 60 : keepAlive, TimeUnit.NANOSECONDS);
                pool.allowCoreThreadTimeOut(allowCoreTimeout);
            }
        }, 10, TimeUnit.MILLISECONDS);
    }

    private void reportThreads(List<ThreadPoolExecutor> list, String name) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Without a callback, nothing is built.
        if (callback == null) {
            return;
        }
        Map<String, Number> pools = new HashMap<>();
        for (ThreadPoolExecutor executor1 : list) {
            if (executor1 != null) {
                ThreadFactory factory = executor1.getThreadFactory();
                if (factory instanceof NamedThreadFactory) {
                    pools.put(((NamedThreadFactory) factory).namePrefix + NativeStringDecoder.decodeString(new byte[]{}, 186) + executor1.hashCode(),
                            executor1.getPoolSize());
                } else if (factory instanceof TaskThreadFactory) {
                    pools.put(((TaskThreadFactory) factory).getDelegateClassName() +
                            StringDecoder.decode(new byte[]{}, 117) + executor1.hashCode(),
                            executor1.getPoolSize());
                } else {
                    pools.put(factory.getClass().getName() +
                            NativeStringDecoder.decodeString(new byte[]{}, 198) + executor1.hashCode(),
                            executor1.getPoolSize());
                }
            }
        }
        // count blocked and waiting threads by name
        Map<String, Integer> activeThreads = new HashMap<>();
        ThreadGroup group = ThreadPoolUtils.getStaticThreadGroup();
        int bufSize = group.activeCount();
        // The buffer is 1.5 times the active count, because that count is an estimate and
        // enumerate drops threads that do not fit: 10 active threads give room for 15.
        Thread[] list1 = new Thread[bufSize / 2 + bufSize];
        int count = group.enumerate(list1);
        for (int i = 0; i < count; i++) {
            Thread thread = list1[i];
            Thread.State state = thread.getState();
            if (state == Thread.State.BLOCKED || state == Thread.State.WAITING ||
                    state == Thread.State.TIMED_WAITING) {
                // Names are stripped of every match of a regex before counting, so names that are
                // equal after stripping share one counter.
                String n = thread.getName().replaceAll(NativeStringDecoder.decodeString(new byte[]{}, 196), "");
                Integer num = activeThreads.get(n);
                activeThreads.put(n, (num == null ? 1 : num + 1));
            }
        }
    }

    public void recycleIdleExecutors(String name) {
        // The list is sorted, so get(0) is the pool with the most idle threads; only that pool is
        // shrunk now, and the rest are shrunk by the scheduled cleanup.
        List<ThreadPoolExecutor> executors = collectExecutors(null, false, true);
        if (executors == null || executors.size() == 0) {
            return;
        }
        reportThreads(executors, name);
        executors.size();
        ThreadPoolExecutor candidate = executors.get(0);
        if (candidate != null) {
            resetKeepAlive(candidate);
        }
        scheduleCleanup();
    }
}
