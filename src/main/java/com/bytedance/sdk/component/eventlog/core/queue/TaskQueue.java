/*
 * Event queue bound to one SdkContext that hands events to a lazily created MessageDispatcher
 * worker. addEvent stamps the creation time, starts the worker if needed, counts the event in a
 * MetricsCollector shared by all queues, and enqueues it. When the shared counter reaches 200, a
 * stats event built from the collector is enqueued and the collector is reset. flush posts message
 * 72 to the worker, moving the post onto an executor from the context's config when called on the
 * main thread. Events are ordered by category, then by their source's min and max counts.
 */
package com.bytedance.sdk.component.eventlog.core.queue;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.ei.session.SessionRegistry;
import com.bytedance.sdk.component.ei.cache.dispatch.MessageDispatcher;
import com.bytedance.sdk.component.metrics.report.MetricsCollector;
import com.bytedance.sdk.component.ei.report.AdLogger;
import com.bytedance.sdk.component.eventlog.core.report.StatsLogger;
import com.bytedance.sdk.component.ei.s.upload.Task;
import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import stringguard.runtime.text.decode.core.StringDecoder;

public class TaskQueue implements EventQueue {
    /**
     * Static, so every TaskQueue instance adds to and resets the same counters; counter below
     * refers to the same object.
     */
    public static final MetricsCollector metrics = new MetricsCollector();
    public final static long startTime = System.currentTimeMillis();
    /**
     * Updated by dispatch whenever a counted event's source has max count 1.
     */
    public static long lastRunTime = 0;
    private volatile MessageDispatcher worker;
    private volatile Handler handler;
    /**
     * 0 at first; isRunning treats 1 as running and isStopped treats 2 as stopped; changed through
     * setState.
     */
    public volatile int state = 0;
    /**
     * Routes through compareTasks to the private comparePriority.
     */
    private final Comparator<Event> comparator = new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return compareEvents((Event) o1, (Event) o2);
        }

        public int compareEvents(Event first, Event second) {
            return TaskQueue.compareTasks(TaskQueue.this, first, second);
        }
    };
    private SdkContext config;

    public TaskQueue(SdkContext sdk) {
        this.config = sdk;
    }

    public static int compareTasks(TaskQueue taskQueue, Event first, Event second) {
        return taskQueue.comparePriority(first, second);
    }

    public MessageDispatcher getWorker() {
        return this.worker;
    }

    public boolean isRunning() {
        return this.state == 1;
    }

    public boolean isStopped() {
        return this.state == 2;
    }

    @Override
    public void flush() {
        SdkContext sdk = this.config;
        // Without a context or config there is nothing to post, and only a log line is written.
        if (sdk != null && sdk.getConfig() != null) {
            AdLogger.logInfo(NativeStringDecoder.decodeString(new byte[0], 243), sdk);
            final Cipher2 config = sdk.getConfig();
            final MessageDispatcher dispatcher = this.worker;
            // Keep the dispatcher call off the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Executor executor = config.getEventExecutor();
                if (executor == null) {
                    executor = config.getFallbackExecutor();
                }
                if (executor != null) {
                    executor.execute(new Task(StringDecoder.decode(new byte[0], 62)) {
                        @Override
                        public void run() {
                            // The dispatcher was captured before the executor hop, so a worker
                            // created afterwards is not used by this flush.
                            if (dispatcher != null) {
                                dispatcher.postDelayed(72, StringDecoder.decode(new byte[0], 125));
                            }
                        }
                    });
                    return;
                } else {
                    // On the main thread with neither an event nor a fallback executor, the flush
                    // is skipped and only logged.
                    AdLogger.logInfo(NativeStringDecoder.decodeString(new byte[0], 247), sdk);
                    return;
                }
            } else {
                if (dispatcher != null) {
                    dispatcher.postDelayed(72, StringDecoder.decode(new byte[0], 63));
                }
                return;
            }
        }
        AdLogger.logInfo(StringDecoder.decode(new byte[0], 150), sdk);
    }

    public static void executeOn(TaskQueue taskQueue, Cipher2 config, long maxCount) {
        taskQueue.execute(config, maxCount);
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Null events sort first. For equal categories, the source's min count decides and then its
     * max count: mins 3 and 5 give -2, and mins 4 and 4 with maxes 10 and 7 give 3. A missing
     * source counts as 0, and any 0 min or max makes the pair compare equal.
     */
    private int comparePriority(Event first, Event second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        if (second == null) {
            return 1;
        }
        if (first.getCategory() == second.getCategory()) {
            long firstMin;
            long firstMax;
            if (first.getSource() != null) {
                firstMin = first.getSource().getMinCount();
                firstMax = first.getSource().getMaxCount();
            } else {
                firstMin = 0;
                firstMax = 0;
            }
            long secondMin;
            long secondMax;
            if (second.getSource() != null) {
                secondMin = second.getSource().getMinCount();
                secondMax = second.getSource().getMaxCount();
            } else {
                secondMax = 0;
                secondMin = 0;
            }
            // Min differences beyond the int range are treated as equal, so the int cast below
            // cannot overflow.
            if (firstMin == 0 || secondMin == 0 || Math.abs(firstMin - secondMin) > 2147483647L) {
                return 0;
            }
            if (firstMin - secondMin == 0) {
                return (firstMax == 0 || secondMax == 0) ? 0 : (int) (firstMax - secondMax);
            }
            return (int) (firstMin - secondMin);
        }
        // Different categories compare by their byte values, e.g. 4 against 1 gives 3.
        return first.getCategory() - second.getCategory();
    }

    @Override
    public void start() {
        if (this.config == null) {
            return;
        }
        // Starts the worker, then flushes at once.
        startWorker(this.config.getId());
        flush();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean startWorker(String id) {
        try {
            // Checks first without a lock, then again under the lock on this queue, so concurrent
            // callers create one dispatcher and only the creating call returns true. Ids marked
            // unavailable in SessionRegistry get no worker.
            if (this.worker == null && !SessionRegistry.isUnavailable(id) && this.config != null) {
                synchronized (this) {
                    if (this.worker == null) {
                        this.worker = new MessageDispatcher(this.config, this);
                        this.worker.start();
                        return true;
                    }
                    return false;
                }
            }
            return false;
        } catch (Throwable t) {
            // Any failure, including one from the dispatcher's start, is logged at error level and
            // reported as false.
            AdLogger.logError(t.getMessage(), this.config);
            return false;
        }
    }

    @Override
    public void addEvent(Event event) {
        if (event == null || this.config == null) {
            // Logged at level 100, so this message appears even when logging is off for the
            // context.
            AdLogger.logAlways(StringDecoder.decode(new byte[0], 28), this.config);
            return;
        }
        String id = this.config.getId();
        event.setCreateTime(System.currentTimeMillis());
        // Called for every event, so the first event starts the worker; if no worker can be
        // started, the event is not enqueued.
        startWorker(id);
        Cipher2 eventConfig = this.config.getConfig();
        MessageDispatcher messageDispatcher = this.worker;
        if (messageDispatcher != null) {
            // Off the main thread, a stats report triggered here is enqueued before this event.
            dispatch(eventConfig, event);
            // The second argument is true only for category 4 events.
            messageDispatcher.enqueue(event, event.getCategory() == 4);
        }
    }

    // Counts events and enqueues a stats report once the counter reaches 200.
    private void dispatch(final Cipher2 config, Event event) {
        try {
            if (config != null && config.isStatsEnabled()) {
                // 0 when the event or its source is missing.
                final long maxCount = (event == null || event.getSource() == null) ? 0L : event.getSource().getMaxCount();
                if (maxCount == 1) {
                    lastRunTime = System.currentTimeMillis();
                }
                AtomicLong prefetchCount = metrics.getPrefetchCount();
                StatsLogger.increment(prefetchCount, 1, this.config);
                // Exact equality means the report fires only on the increment that lands on 200.
                if (prefetchCount.get() == 200) {
                    // On the main thread the report is built on an executor; if none is
                    // configured, no report is made for this count.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        Executor executor = config.getEventExecutor();
                        if (executor == null) {
                            executor = config.getFallbackExecutor();
                        }
                        if (executor != null) {
                            executor.execute(new Task(StringDecoder.decode(new byte[0], 191)) {
                                @Override
                                public void run() {
                                    TaskQueue.executeOn(TaskQueue.this, config, maxCount);
                                }
                            });
                        }
                        return;
                    }
                    execute(config, maxCount);
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    private void execute(Cipher2 config, long maxCount) {
        if (config != null) {
            MessageDispatcher messageDispatcher = this.worker;
            if (messageDispatcher != null) {
                MetricsCollector metricsCollector = metrics;
                // The stats event is built from the collector's report for the given max count and
                // enqueued with true; the shared collector is reset afterwards.
                messageDispatcher.enqueue(config.createStatsEvent(metricsCollector.buildReport(maxCount, this.config)), true);
                metricsCollector.reset();
            }
        }
    }
    public static final com.bytedance.sdk.component.eventlog.core.queue.TaskQueue.TaskQueueDefaults Defaults = new TaskQueueDefaults();
    public static final MetricsCollector counter = metrics;
    /**
     * Each accessor decodes a fixed table entry on every call and returns it as an Object.
     */
    public static class TaskQueueDefaults {
        public TaskQueueDefaults() {
        }
        public Object errorKey() {
            return StringDecoder.decode(new byte[0], 11);
        }
        public Object getLabel() {
            return StringDecoder.decode(new byte[0], 17);
        }
        public Object retryKey() {
            return StringDecoder.decode(new byte[0], 12);
        }
        public Object sendFailed() {
            return StringDecoder.decode(new byte[0], 13);
        }
        public Object sendKey() {
            return StringDecoder.decode(new byte[0], 14);
        }
        public Object sendRecovered() {
            return StringDecoder.decode(new byte[0], 15);
        }
        public Object sendStarted() {
            return StringDecoder.decode(new byte[0], 16);
        }
    }
}
