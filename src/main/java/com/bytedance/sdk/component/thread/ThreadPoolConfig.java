/*
 * Holds one shared set of thread-pool settings and lazily builds three executors from them: a
 * priority pool whose queue orders tasks, a cached pool, and a one-thread scheduler. getPool picks
 * the priority or cached pool from the preferCached flag. The size and keep-alive setters push new
 * values into live pools, creating them if they don't exist yet. Replacing a pool hands the old
 * one to ThreadPoolUtils.shutdownAsync so its queued work runs before it shuts down, and replacing
 * the scheduler shuts the old one down five seconds later.
 */
package com.bytedance.sdk.component.thread;

import com.bytedance.sdk.component.executor.CachedThreadPool;
import com.bytedance.sdk.component.executor.ScalingThreadPool;
import com.bytedance.sdk.component.thread2.ThreadNames;
import com.bytedance.sdk.component.task.TaskMonitor;
import com.bytedance.sdk.component.task.ThreadListener;
import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import strings.decoding.runtime.core.impl.StringDecoder;

public class ThreadPoolConfig {

    // Must be initialized before INSTANCE, whose constructor reads it
    public static final int CORE_POOL_LIMIT = TaskExecutor.CPU_COUNT;

    public static final ThreadPoolConfig INSTANCE = new ThreadPoolConfig();

    private boolean debugMode;

    private volatile boolean preferCached;
    public volatile boolean enabled = true;
    private long keepAliveMs = 5000;
    private long keepAliveLongMs = 20 * 1000;
    private int corePoolSize, flags;
    private int maxPoolSize;
    private volatile boolean coreTimeoutDefault = true, stopped, ready;
    private boolean autoShutdown = true;
    private long checkIntervalMs = 100, idleThresholdMs = 50, waitTimeMs = 1000, maxWaitMs = 3000;
    private boolean debugLog = false;
    private volatile boolean active = true;

    private boolean strictMode = true;

    private ThreadListener listener;

    /**
     * The three executors are volatile so the double-checked locking in their getters never hands
     * another thread a half-built executor.
     */
    private volatile ThreadPoolExecutor priorityPool;
    private volatile ThreadPoolExecutor cachedPool;
    private volatile ScheduledExecutorService scheduler;

    private boolean unusedFlag = true;
    private TaskMonitor monitor;

    private volatile boolean scanEnabled = true, coreTimeout = true;

    /**
     * Core size is the CPU count capped at 4, so 8 CPUs give 4 and 2 CPUs give 2; the pools keep
     * these sizes until a setter changes them.
     */
    private ThreadPoolConfig() {
        corePoolSize = Math.min(CORE_POOL_LIMIT, 4);
        maxPoolSize = 50;
    }

    public static boolean isDebugModeOf(ThreadPoolConfig config) {
        return config.debugMode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReady() {
        return ready;
    }

    public int getCorePoolSize() {
        return corePoolSize;
    }

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public boolean isStopped() {
        return stopped;
    }

    public long getIdleThresholdMs() {
        return idleThresholdMs;
    }

    public ThreadListener getListener() {
        return listener;
    }

    public ScheduledExecutorService getScheduler() {
        if (scheduler == null) {
            synchronized (this) {
                if (scheduler == null) {
                    // The scheduler has one core thread, and each thread's name is chosen from the
                    // debug flag at the moment that thread is created.
                    // ThreadNames.REJECTION_HANDLER handles tasks the executor rejects.
                    scheduler = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
                        public Thread newThread(Runnable r) {
                            return new Thread(r, isDebugModeOf(ThreadPoolConfig.this) ?
                                    StringDecoder.decode(new byte[]{}, 148)
                                    : StringDecoder.decode(new byte[]{}, 111));
                        }
                    }, ThreadNames.REJECTION_HANDLER);
                }
            }
        }
        return scheduler;
    }

    public ThreadPoolExecutor getPool() {
        if (preferCached) {
            return getCachedPool();
        }
        return getPriorityPool();
    }

    public boolean isScanEnabled() {
        // True only when both this flag and TaskExecutor are enabled.
        return scanEnabled && TaskExecutor.isEnabled();
    }

    public long getCheckIntervalMs() {
        return checkIntervalMs;
    }

    public boolean hasFlag(int flag) {
        // Every bit of flag must be set: with flags 0b110, hasFlag(0b010) is true, hasFlag(0b011)
        // is false, and hasFlag(0) is always true.
        return ((flags & flag) == flag);
    }

    public boolean isDebugLog() {
        return debugLog;
    }

    public long getMaxWaitMs() {
        return maxWaitMs;
    }

    public TaskMonitor getMonitor() {
        if (monitor == null) {
            monitor = new TaskMonitor();
        }
        return monitor;
    }

    public ThreadPoolExecutor getPriorityPool() {
        if (priorityPool == null) {
            synchronized (this) {
                if (priorityPool == null) {
                    // A PriorityBlockingQueue built without a comparator needs Comparable tasks,
                    // or offering one throws ClassCastException. Threads get priority 10 and are
                    // plain Threads, not ProxyThreads, and the keep-alive is keepAliveLongMs, 20
                    // seconds by default.
                    priorityPool = new ScalingThreadPool(corePoolSize, maxPoolSize, keepAliveLongMs,
                            TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(),
                            new NamedThreadFactory(10,
                                    StringDecoder.decode(new byte[]{}, 143)) {
                                @Override
                                public Thread createThread(ThreadGroup group, Runnable r, String name) {
                                    return new Thread(group, r, name);
                                }
                            });
                }
            }
        }
        return priorityPool;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public long getWaitTimeMs() {
        return waitTimeMs;
    }

    public void setPreferCached(boolean v) {
        preferCached = v;
    }

    public void setCoreTimeout(boolean coreTimeout) {
        // Once stopped, changes are ignored.
        if (stopped) {
            return;
        }
        // Only an existing cached pool is updated; the stored flag is applied when getCachedPool
        // builds one later.
        if (cachedPool != null) {
            cachedPool.allowCoreThreadTimeOut(coreTimeout);
        }
        this.coreTimeout = coreTimeout;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setCoreTimeoutDefault(boolean coreTimeoutDefault) {
        this.coreTimeoutDefault = coreTimeoutDefault;
    }

    public void setCorePoolSize2(int corePoolSize) {
        this.corePoolSize = corePoolSize;
        // Calling the getters here builds either pool that does not exist yet, so both always end
        // up with the new size.
        getPriorityPool().setCorePoolSize(corePoolSize);
        getCachedPool().setCorePoolSize(corePoolSize);
    }

    public void setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
        // ThreadPoolExecutor rejects a maximum of zero or one below the core size with
        // IllegalArgumentException.
        getPriorityPool().setMaximumPoolSize(maxPoolSize);
        getCachedPool().setMaximumPoolSize(maxPoolSize);
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    public boolean isAutoShutdown() {
        return autoShutdown;
    }

    public void setPriorityPool(ThreadPoolExecutor priorityPool) {
        if (priorityPool == null) {
            return;
        }
        ThreadPoolExecutor old = this.priorityPool;
        this.priorityPool = priorityPool;
        // The old pool's scheduled task is cancelled, then shutdownAsync drains the old pool on a
        // thread of the new pool. Passing the pool that is already set does nothing.
        if (old != null && old != priorityPool) {
            ((ScalingThreadPool) old).cancelScheduledTask();
            ThreadPoolUtils.shutdownAsync(priorityPool, old);
        }
    }

    public void setStopped(boolean stopped) {
        if (stopped) {
            // setCoreTimeout must run before stopped is set, because it returns at once when
            // stopped is true. setStopped(false) only clears the flag and leaves TaskExecutor
            // disabled.
            setCoreTimeout(false);
            TaskExecutor.setEnabled(false);
        }
        this.stopped = stopped;
    }

    public void setAutoShutdown(boolean autoShutdown) {
        this.autoShutdown = autoShutdown;
    }

    public void setListener(ThreadListener listener) {
        this.listener = listener;
    }

    public void setWaitTimeMs(long waitTimeMs) {
        this.waitTimeMs = waitTimeMs;
    }

    public void setMaxWaitMs(long maxWaitMs) {
        this.maxWaitMs = maxWaitMs;
    }

    public void setCachedPool(ThreadPoolExecutor cachedPool) {
        if (cachedPool == null) {
            return;
        }
        ThreadPoolExecutor old = this.cachedPool;
        this.cachedPool = cachedPool;
        if (old != null && old != cachedPool) {
            // This is the same hand-off as setPriorityPool, without cancelling a scheduled task.
            ThreadPoolUtils.shutdownAsync(cachedPool, old);
        }
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void setIdleThresholdMs(long idleThresholdMs) {
        this.idleThresholdMs = idleThresholdMs;
    }

    public void setScheduler(ScheduledExecutorService scheduler) {
        if (scheduler == null) {
            return;
        }
        final ScheduledExecutorService old = this.scheduler;
        this.scheduler = scheduler;
        if (old != null && old != scheduler) {
            // The old scheduler is shut down by a task on the new one after 5000 ms. By default,
            // delayed tasks already scheduled on the old one still run after that shutdown.
            this.scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        old.shutdown();
                    } catch (Exception e) {
                        LogUtils.logError(StringDecoder.decode(new byte[]{}, 87), e);
                    }
                }
            }, 5000, TimeUnit.MILLISECONDS);
        }
    }

    public void setKeepAliveMs(long keepAliveMs) {
        this.keepAliveMs = keepAliveMs;
        // Only the cached pool gets this keep-alive; the priority pool keeps keepAliveLongMs. A
        // zero value throws IllegalArgumentException while core timeout is on.
        getCachedPool().setKeepAliveTime(keepAliveMs, TimeUnit.MILLISECONDS);
    }

    public ThreadPoolExecutor getCachedPool() {
        if (cachedPool == null) {
            synchronized (this) {
                if (cachedPool == null) {
                    cachedPool = new CachedThreadPool(corePoolSize, maxPoolSize, keepAliveMs, TimeUnit.MILLISECONDS,
                            new NamedThreadFactory(10, NativeStringDecoder.decodeString(new byte[]{-96}, 161)) {
                                @Override
                                public Thread createThread(ThreadGroup group, Runnable r, String name) {
                                    return new Thread(group, r, name);
                                }
                            });
                    // allowCoreThreadTimeOut throws when keep-alive is zero; any Throwable is
                    // swallowed so the pool is still returned.
                    if (coreTimeout) {
                        try {
                            cachedPool.allowCoreThreadTimeOut(true);
                        } catch (Throwable throwable) {
                        }
                    }
                }
            }
        }
        return cachedPool;
    }
    private Object vThreadListener;
    private int vCorePoolSize;
    public void setCorePoolSize(int p0) {
        this.vCorePoolSize = p0;
    }
    public void setThreadListener(Object p0) {
        this.vThreadListener = p0;
    }
}
