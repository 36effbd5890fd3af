/*
 * Wraps a Runnable so a thread pool can order, run and time it. compareTo defers to the wrapped
 * runnables when their classes are related and both are Comparable, and ranks all other pairs
 * equal. run lifts the thread priority for a DelayedTask, runs the wrapped work, restores the
 * priority and tells the callback. markQueued and setState record timing and state from outside.
 * When the pool config has debug logging on, run uses these to report tasks that waited or ran too
 * long through an ErrorLogger service.
 */
package com.bytedance.sdk.component.task;

import com.bytedance.sdk.component.report.ErrorLogger;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.codec.strings.core.StringCodec;

import java.util.concurrent.atomic.AtomicInteger;

import decoder.strings.runtime.internal.impl.StringDecoder;

import org.json.JSONObject;

public class PriorityTask implements Comparable, Runnable {
    public final Runnable runnable;
    /**
     * Shared by every instance; run decrements it only for a task that is not counted as running
     * and is in state 2 when its work ends.
     */
    public static final AtomicInteger runningCount = new AtomicInteger(0);
    /**
     * When false, run decrements runningCount after the work if state is 2.
     */
    private boolean countedRunning = true;
    private TaskCallback callback;
    private boolean enabled = true;
    public static boolean debugMode = false;
    /**
     * Set once at construction; queuedDuration and switchTime are both measured from it.
     */
    private final long createTime = System.currentTimeMillis();
    /**
     * Milliseconds from creation to the markQueued call; stays 0 if markQueued is never called.
     */
    private long queuedDuration;
    private int state = 0;
    /**
     * Set only by setState; isSlow picks its threshold from it.
     */
    private int previousState = 0;

    public PriorityTask(Runnable runnable) {
        this.runnable = runnable;
    }

    public PriorityTask(Runnable runnable, TaskCallback callback) {
        this.runnable = runnable;
        this.callback = callback;
    }

    public void setCountedRunning(boolean counted) {
        this.countedRunning = counted;
    }

    /**
     * rejected is passed through as given; run in this class only ever passes false.
     */
    private void notifyCallback(boolean rejected) {
        if (callback != null) {
            callback.onTaskFinished(this, rejected);
        }
    }

    @Override
    public int compareTo(Object o) {
        return compareWith((PriorityTask) o);
    }

    /**
     * Returns 0 unless one wrapped runnable's class is assignable from the other's and both are
     * Comparable, so tasks of unrelated types compare equal and a priority queue does not order
     * them against each other.
     */
    public int compareWith(PriorityTask o) {
        if (runnable.getClass().isAssignableFrom(o.runnable.getClass())
                || o.runnable.getClass().isAssignableFrom(runnable.getClass())) {
            if (runnable instanceof Comparable && o.runnable instanceof Comparable) {
                return ((Comparable) runnable).compareTo(o.runnable);
            }
        }
        return 0;
    }

    @Override
    public void run() {
        Thread currentThread = Thread.currentThread();
        int threadPriority = currentThread.getPriority();
        int currentPriority = threadPriority;
        DelayedTask delayedTask = null;
        if (runnable instanceof DelayedTask) {
            delayedTask = (DelayedTask) runnable;
            // Capped at 10, the highest thread priority; a value below 1 makes setPriority throw,
            // which is caught and logged, and then currentPriority keeps the thread's own
            // priority.
            int delayPriority = Math.min(delayedTask.getPriority(), 10);
            try {
                currentThread.setPriority(delayPriority);
                currentPriority = delayPriority;
            } catch (Throwable e) {
                LogUtils.logException(StringDecoder.decode(new byte[]{}, 203), e);
            }
        }
        // These stay 0 when debug logging is off, and nothing after the debugLog check below reads
        // them in that case.
        long switchTime = 0L;
        int corePoolSize = 0;
        int maximumPoolSize = 0;
        long startExecuteTime = 0L;
        boolean debugLog = ThreadPoolConfig.INSTANCE.isDebugLog();
        if (debugLog) {
        // Despite their names, these hold the active thread counts of the priority and cached
        // pools at start.
        corePoolSize = ThreadPoolConfig.INSTANCE.getPriorityPool().getActiveCount();
        maximumPoolSize = ThreadPoolConfig.INSTANCE.getCachedPool().getActiveCount();
        startExecuteTime = System.currentTimeMillis();
        // Time between markQueued and the start of the run: created at 1000, queued at 1030
        // (queuedDuration 30), started at 1100 gives 1100 - 30 - 1000 = 70 ms.
        switchTime = startExecuteTime - this.queuedDuration - this.createTime;
        }

        // If this throws, the priority restore, counter update and callback below do not run.
        runnable.run();
        // With debug logging off, startExecuteTime is 0, so this is not a duration; it is only
        // read after the debugLog check.
        long executeTime = System.currentTimeMillis() - startExecuteTime;
        if (!countedRunning) {
            if (state == 2) {
                runningCount.decrementAndGet();
            }
        }
        try {
            // Pool threads are reused, so the original priority is put back before the thread
            // takes its next task.
            currentThread.setPriority(threadPriority);
        } catch (Throwable e) {
            LogUtils.logException(StringCodec.decodeString(new byte[]{}, 2), e);
        }
        notifyCallback(false);
        // Reporting happens only in debug mode, and only for a task whose wait passed the isSlow
        // threshold or whose run took longer than getMaxWaitMs.
        if (!debugLog) {
            return;
        }
        if (!isSlow(switchTime) && executeTime <= ThreadPoolConfig.INSTANCE.getMaxWaitMs()) {
            return;
        }
        ErrorLogger errorLogger = AutoService.getService(ErrorLogger.class);
        if (errorLogger == null) {
            LogUtils.logError(StringCodec.decodeString(new byte[]{}, 87), StringCodec.decodeString(new byte[]{}, 243));
            return;
        }
        // A DelayedTask supplies its own name; any other runnable is reported by its class name.
        String name = delayedTask != null ? delayedTask.getName() : runnable.getClass().getName();
        reportStats(switchTime, executeTime, name, currentPriority, corePoolSize, maximumPoolSize, errorLogger);
    }

    // 任务堆积
    private boolean isSlow(long switchTime) {
        // When previousState is 1 the wait is checked against the idle threshold, otherwise
        // against the wait-time threshold; both checks need the wait to be strictly greater.
        if (previousState == 1) {
            return switchTime > ThreadPoolConfig.INSTANCE.getIdleThresholdMs();
        }
        return switchTime > ThreadPoolConfig.INSTANCE.getWaitTimeMs();
    }

    private void reportStats(long switchTime, long executeTime, String name, int priority, int corePoolSize,
                             int maximumPoolSize, ErrorLogger errorLogger) {
        // Each put can throw JSONException; the catch below ends filling early, and the event is
        // still logged with the fields already set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCodec.decodeString(new byte[]{}, 140), this.createTime);
            jsonObject.put(StringCodec.decodeString(new byte[]{}, 15), this.runnable instanceof PriorityTask);
            jsonObject.put(StringCodec.decodeString(new byte[]{}, 119),
                    PriorityTask.debugMode);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 91), switchTime);
            jsonObject.put(StringCodec.decodeString(new byte[]{}, 73), priority);
            jsonObject.put(StringCodec.decodeString(new byte[]{}, 235), this.queuedDuration);
            jsonObject.put(StringCodec.decodeString(new byte[]{}, 145), this.state);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 206), this.previousState);
            jsonObject.put(StringCodec.decodeString(new byte[]{}, 136), executeTime);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 161), name);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 123), Thread.currentThread().getName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 22),
                    corePoolSize);
            jsonObject.put(StringCodec.decodeString(new byte[]{}, 152),
                    maximumPoolSize);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 152),
                    ThreadPoolConfig.INSTANCE.isStopped());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 92),
                    TaskExecutor.getStats());
            jsonObject.put(StringCodec.decodeString(new byte[]{}, 128), runningCount.get());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 110),
                    ThreadPoolConfig.INSTANCE.getCorePoolSize());
            jsonObject.put(StringCodec.decodeString(new byte[]{}, 41), ThreadPoolConfig.INSTANCE.getMaxPoolSize());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 17), ThreadPoolConfig.INSTANCE.isScanEnabled());
        } catch (Exception e) {
        }
        errorLogger.logEvent(StringDecoder.decode(new byte[]{},
                146), jsonObject);

    }

    /**
     * Call when the task is handed to the queue; a second call overwrites the earlier value.
     */
    public void markQueued() {
        this.queuedDuration = System.currentTimeMillis() - this.createTime;
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getState() {
        return state;
    }

    /**
     * The first call from state 0 also sets previousState to the new state: setState(1) then
     * setState(2) leaves state 2 and previousState 1, while a single setState(2) leaves both at 2.
     */
    public void setState(int state) {
        if (this.state == 0) {
            previousState = state;
        } else {
            previousState = this.state;
        }
        this.state = state;
    }
}
