/*
 * Queues events and drives their upload from one Android Handler built on the base dispatcher's
 * looper. Callers pass events to enqueue, which sends one at once on the calling thread, posts it
 * as message 74, or buffers it until message 1 drains the buffer. On the handler thread each event
 * is saved into the CompositeCache, and dispatch may pull an ordered list back out and route it
 * either straight to the RequestScheduler or into a pending batch. The batch is flushed by size or
 * by a delayed message 5. Messages 3, 71 and 72 re-enter dispatch with no event, and 72 also
 * blocks on the shared lock to decide whether to retry.
 */
package com.bytedance.sdk.component.ei.cache.dispatch;

import android.os.Handler;
import android.os.Message;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.cache.strategy.CacheLayer;
import com.bytedance.sdk.component.cache.strategy.CacheResult;
import com.bytedance.sdk.component.cache.strategy.CompositeCache;
import com.bytedance.sdk.component.ei.report.AdLogger;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.bytedance.sdk.component.ei.report.Logger2;
import com.bytedance.sdk.component.eventlog.core.queue.TaskQueue;
import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class MessageDispatcher extends BaseDispatcher implements Handler.Callback {

    /**
     * Assigned in start, so it is null until then; enqueue with sync=true checks for that and
     * drops the event. It is volatile because enqueue runs on caller threads.
     */
    private volatile android.os.Handler handler;
    public CacheLayer requestHandler;
    private RequestScheduler sender;

    /**
     * Handed to sender.submit; a notify on it ends the timed wait in waitForResponse early.
     */
    private final Object lock = new Object();
    private final int capacity = 50;
    /**
     * Starts at 30 instead of 0, so a retry chain on a new instance ends sooner. Any completed
     * non-72 send resets it to 0.
     */
    private int retryCount = 30;
    private final AtomicInteger emptyCount = new AtomicInteger(0);
    private final long pollTimeout = 5000L;
    /**
     * 5 * 10^9 nanoseconds, which is the same 5 seconds as the 5000 ms lock wait.
     */
    private final long waitNanos = 5 * 1000L * 1000L * 1000L;
    private final List<Event> pendingBatch = new ArrayList<>();
    /**
     * Static, so a batch size read from one instance's config applies to every instance. Events
     * queue in pendingBatch until this many have gathered.
     */
    private static int batchSize = 10;
    /**
     * Default delay in milliseconds before message 5 flushes pendingBatch, used when the cipher
     * has no batch config.
     */
    private static int flushDelay = 200;
    /**
     * Copy-on-write so caller threads can add to it while message 1 iterates it on the handler
     * thread.
     */
    private final List<Event> pendingQueue = new CopyOnWriteArrayList<>();
    /**
     * Stays false until message 1 has drained pendingQueue. Until then, asynchronous enqueue calls
     * buffer instead of posting message 74.
     */
    private volatile boolean started = false;
    private final String tag = o0oooO.o0oooO(new byte[]{}, 177);
    private final String tagPrefix = o0oooO.o0oooO(new byte[]{}, 236);
    /**
     * Together with sessionId, forms the key passed to requestHandler.fetch.
     */
    private volatile int version = 0;
    private volatile String sessionId = O.o0oooO(new byte[]{}, 181);
    private final HashMap<String, List<Event>> pendingByKey = new HashMap<>();
    private CacheResult listener;

    public MessageDispatcher(SdkContext context, TaskQueue taskQueue) {
        super(context, taskQueue);
        requestHandler = new CompositeCache(context, this);
        sender = new RequestScheduler(this.context, this.taskQueue);
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        try {
            // Encryption state is read once per message and passed down. With it off, dispatch
            // can't fetch from the cache.
            Cipher2 cipher2 = context.getCipher();
            boolean enableEncrypt = cipher2.isEnabled(context.getContext());
            switch (what) {
                case 1:
                    // Flush events queued before the handler was ready
                    synchronized (MessageDispatcher.class) {
                        if (!pendingQueue.isEmpty()) {
                            int size = pendingQueue.size();
                            for (int i = 0; i < size; i++) {
                                Event event = pendingQueue.get(i);
                                dispatchSafely(event, 1, enableEncrypt);
                            }
                        }
                        started = true;
                        pendingQueue.clear();
                    }
                    break;
                case 5:
                    // Copies before clearing so the list given to the sender is not changed by
                    // later flushBatch calls.
                    List<Event> batch = new ArrayList<>(pendingBatch);
                    pendingBatch.clear();
                    sendBatch(batch, false, o0oooO.o0oooO(new byte[]{}, 125), 5);
                    break;
                case 74:
                    Event single = (Event) msg.obj;
                    dispatchSafely(single, 74, enableEncrypt);
                    break;
                case 3:
                    scheduleRetry(3, enableEncrypt);
                    break;
                case 71:
                    scheduleRetry(71, enableEncrypt);
                    break;
                case 72:
                    scheduleRetry(72, enableEncrypt);
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            AdLogger.logError(O.o0oooO(new byte[]{}, 195),
                    o0oooO.o0oooO(new byte[]{}, 58) + th.getMessage(), this.context);
        }
        return true;
    }

    @Override
    public void start() {
        super.start();
        // The Handler must exist before message 1 is sent and before taskQueue gets it.
        handler = new android.os.Handler(getLooper(), this);
        taskQueue.setHandler(handler);
        // Message 1 runs only once the looper processes it, so events enqueued before that are
        // buffered and then replayed in order.
        handler.sendEmptyMessage(1);
    }

    public boolean isAvailable() {
        // True only while the reporting type is enabled and the task queue is running.
        return EventReporter.isEnabledType(context) && taskQueue.isRunning();
    }

    public android.os.Handler getHandler() {
        return handler;
    }

    public CacheLayer getRequestHandler() {
        return requestHandler;
    }

    /**
     * Calls dispatch directly with a null event, so what alone decides the path.
     */
    private void scheduleRetry(int what, boolean enableEncrypt) {
        dispatch(null, what, enableEncrypt);
    }

    private boolean canSend(Event event, boolean enableEncrypt) {
        // Ignores both arguments. When it returns true, dispatch logs and drops the event without
        // touching the cache.
        return EventReporter.isEnabledType(context) && context.isBlocked();
    }

    public boolean sendMessage(int port, String methodName, Event event) {
        // Returns false before the cache layer is consulted when context is null.
        if (null == context) return false;
        return requestHandler.shouldFetch(port, methodName, event);
    }

    private void dispatch(Event event, int what, boolean enableEncrypt) {
        if (canSend(event, enableEncrypt)) {
            AdLogger.logDebug(O.o0oooO(new byte[]{}, 65),
                    o0oooO.o0oooO(new byte[]{}, 238) + EventReporter.getKeyInfo(event, context), context);
            return;
        }
        boolean enabled = isAvailable();
        // Message 3 is treated as reportable whatever shouldReport says.
        boolean shouldReport = EventReporter.shouldReport(event, context) || what == 3;
        boolean codeError = EventReporter.isCodeOneOf(what);
        String logTag = O.o0oooO(new byte[]{}, 73);
        StringBuilder builder = new StringBuilder(O.o0oooO(new byte[]{}, 236));
        builder.append(enabled);
        oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.o0o00Oo(new byte[]{}, 124, builder, shouldReport);
        AdLogger.logError(logTag,
                oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.oo0OO0(new byte[]{}, 253, builder, codeError), this.context);

        // The cache branch runs when the dispatcher is unavailable, what is one of the codes
        // isCodeOneOf matches, or the event is not reportable. The else branch handles the
        // reportable, available case.
        if (!enabled || codeError || !shouldReport) {
            if (!enableEncrypt) {
                AdLogger.logError(O.o0oooO(new byte[]{}, 193),
                        o0oooO.o0oooO(new byte[]{}, 128), this.context);
                return;
            }
            boolean result = sendMessage(what, O.o0oooO(new byte[]{}, 208), event);
            if (result) {
                // Fetches an ordered list from the cache. An empty or null result means nothing to
                // send, so only pending batch events get their flush timer restarted.
                List<Event> ordered = requestHandler.fetch(what, event, enabled, version + O.o0oooO(new byte[]{}, 2) + sessionId);
                if (ordered == null || ordered.size() == 0) {
                    AdLogger.logInfo(O.o0oooO(new byte[]{}, 25),
                            O.o0oooO(new byte[]{}, 174), this.context);
                    scheduleFlush(o0oooO.o0oooO(new byte[]{}, 129));
                    result = false;
                } else {
                    AdLogger.logInfo(O.o0oooO(new byte[]{}, 228),
                            O.o0oooO(new byte[]{}, 139) + ordered.size(), this.context);
                    routeBatch(ordered, what);
                }
            } else {
                AdLogger.logInfo(o0oooO.o0oooO(new byte[]{}, 178),
                        o0oooO.o0oooO(new byte[]{}, 178), this.context);
                // The cache declined to fetch, so anything grouped per key is discarded.
                pendingByKey.clear();
                scheduleFlush(O.o0oooO(new byte[]{}, 149));
            }
            AdLogger.logDebug(O.o0oooO(new byte[]{}, 167),
                    o0oooO.o0oooO(new byte[]{}, 49) + result, this.context);
        } else {
            switch (what) {
                case 3:
                    AdLogger.logError(O.o0oooO(new byte[]{}, 110),
                            o0oooO.o0oooO(new byte[]{}, 73), this.context);
                    // Runs dispatch for 72 synchronously on this thread rather than posting a
                    // message.
                    scheduleRetry(72, enableEncrypt);
                    return;
                case 74:
                case 1:
                    // At most one message 3 is kept pending. Repeated 74 or 1 dispatches don't
                    // stack retries, and the next one is queued 15000 ms ahead.
                    boolean hasMessages = handler.hasMessages(3);
                    AdLogger.logError(O.o0oooO(new byte[]{}, 115),
                            O.o0oooO(new byte[]{}, 110) + hasMessages, this.context);
                    if (!hasMessages) {
                        sender.scheduleRetry(3, 15000L, handler);
                    }
                    return;
                default:
                    AdLogger.logError(O.o0oooO(new byte[]{}, 160),
                            o0oooO.o0oooO(new byte[]{}, 242), this.context);
                    return;
            }
        }
    }

    /**
     * A null event is ignored. With sync=true the single event goes to the sender on the calling
     * thread with what=-1, so sendBatch skips waitForResponse.
     */
    public void enqueue(Event event, boolean sync) {
        if (event == null) return;
        if (sync) {
            if (handler == null) {
                AdLogger.logError(o0oooO.o0oooO(new byte[]{}, 210),
                        O.o0oooO(new byte[]{}, 79), this.context);
                return;
            }
            List<Event> list = new ArrayList<>(1);
            list.add(event);
            sendBatch(list, true, O.o0oooO(new byte[]{}, 196), -1);
        } else if (started) {
            Message msg = Message.obtain();
            msg.obj = event;
            msg.what = 74;
            handler.sendMessage(msg);
        } else {
            pendingQueue.add(event);
        }
    }

    /**
     * Despite the name, the message is posted with no delay, and only when encryption is enabled
     * and the cache layer agrees to fetch.
     */
    public void postDelayed(int what, String methodName) {
        try {
            boolean enable = context.getCipher().isEnabled(context.getContext());
            if (!enable) {
                AdLogger.logError(O.o0oooO(new byte[]{}, 8),
                        o0oooO.o0oooO(new byte[]{}, 221), this.context);
                return;
            }
            boolean result = sendMessage(what, methodName + O.o0oooO(new byte[]{}, 167), null);
            AdLogger.logInfo(o0oooO.o0oooO(new byte[]{}, 252),
                    o0oooO.o0oooO(new byte[]{}, 204) + result, this.context);
            if (result) {
                Message msg = Message.obtain();
                msg.what = what;
                handler.sendMessage(msg);
            }
        } catch (Throwable err) {
            AdLogger.logError(err.getMessage(), this.context);
        }
    }

    /**
     * Failures in prepare or dispatch are logged and counted under the error key, so one bad event
     * does not stop a drain loop in message 1.
     */
    private void dispatchSafely(Event event, int what, boolean enableEncrypt) {
        try {
            prepare(event);
            dispatch(event, what, enableEncrypt);
        } catch (Throwable err) {
            AdLogger.logError(O.o0oooO(new byte[]{}, 211),
                    o0oooO.o0oooO(new byte[]{}, 150) + err.getMessage(), this.context);
            Logger2.record(TaskQueue.Defaults.errorKey(), 1, context);
        }
    }

    /**
     * Adds the events to pendingBatch and sends everything once the configured size is reached.
     * For example, with batchSize 10 and 9 pending, one more event makes 10 ≥ 10, so any queued
     * message 5 is cancelled and all 10 go out. Below the size, the flush timer is restarted.
     */
    private void flushBatch(List<Event> events, String methodName, int what) {
        pendingBatch.addAll(events);
        Cipher2 cipher = context.getCipher();
        if (cipher != null && cipher.getBatchConfig() != null) {
            batchSize = cipher.getBatchConfig().getBatchSize();
        }
        if (pendingBatch.size() >= batchSize) {
            if (handler.hasMessages(5)) {
                handler.removeMessages(5);
            }
            List<Event> safeList = new ArrayList<>(pendingBatch);
            pendingBatch.clear();
            sendBatch(safeList, false, o0oooO.o0oooO(new byte[]{}, 189), what);
        } else {
            scheduleFlush(methodName);
        }
    }

    private void prepare(Event event) {
        // Each event that reaches dispatch resets this counter to 0.
        emptyCount.set(0);
        Logger2.record(TaskQueue.Defaults.sendKey(), 1, context);
        // The event is saved into the cache before dispatch, so a later fetch can return it along
        // with earlier cached ones.
        requestHandler.save(event);
        EventReporter.reportEvent(event, context, o0oooO.o0oooO(new byte[]{}, 102));
        EventReporter.addTimingInfo(event, context);
    }

    /**
     * A debounce: each call cancels any pending message 5 and schedules a new one. With no config,
     * an event that arrives every 100 ms keeps postponing the 200 ms flush until the size limit
     * forces a send. It does nothing while pendingBatch is empty.
     */
    private void scheduleFlush(String methodName) {
        if (pendingBatch.size() == 0) {
            AdLogger.logDebug(o0oooO.o0oooO(new byte[]{}, 181),
                    O.o0oooO(new byte[]{}, 114), context);
            return;
        }
        Cipher2 cipher = context.getCipher();
        if (handler.hasMessages(5)) {
            handler.removeMessages(5);
        }
        long delay = flushDelay;
        if (cipher != null && cipher.getBatchConfig() != null) {
            delay = cipher.getBatchConfig().getFlushDelay();
        }
        handler.sendEmptyMessageDelayed(5, delay);
        int count = pendingBatch.size();

    }

    private void enqueueBatch(List<Event> events, String methodName, int what) {
        sendBatch(events, false, methodName, what);
    }

    /**
     * Expects a non-empty list, which dispatch ensures before calling. The first event's type,
     * category and subtype pick the path. Only type 0, category 2 events whose subtype is not 3
     * are batched; other kinds are sent at once.
     */
    private void routeBatch(List<Event> events, int what) {
        EventReporter.recordTimings(events, context);
        Event first = events.get(0);
        if (first == null) {
            AdLogger.logError(O.o0oooO(new byte[]{}, 153),
                    o0oooO.o0oooO(new byte[]{}, 53), this.context);
            return;
        }
        // Single-event path, taken only when neither isSomeType nor isRetryType holds. Here an
        // unknown type is logged and the event is not sent.
        if (events.size() <= 1 && !EventReporter.isSomeType(context) && !EventReporter.isRetryType(context)) {
            if (first.getCategory() == 1) {
                enqueueBatch(events, o0oooO.o0oooO(new byte[]{}, 134), what);
                return;
            }
            if (first.getType() == 0 && first.getCategory() == 2) {
                if (first.getSubType() == 3) {
                    enqueueBatch(events, O.o0oooO(new byte[]{}, 10), what);
                    return;
                }
                flushBatch(events, o0oooO.o0oooO(new byte[]{}, 211), what);
                return;
            }
            if (first.getType() == 1) {
                enqueueBatch(events, O.o0oooO(new byte[]{}, 160), what);
            } else if (first.getType() == 3) {
                enqueueBatch(events, O.o0oooO(new byte[]{}, 213), what);
            } else if (first.getType() == 2) {
                enqueueBatch(events, o0oooO.o0oooO(new byte[]{}, 167), what);
            } else {
                AdLogger.logError(O.o0oooO(new byte[]{}, 183),
                        o0oooO.o0oooO(new byte[]{}, 155), this.context);
            }
            return;
        }
        // For several events, or when either flag holds, batching applies only to message 74. The
        // same events from 1, 3, 71 or 72 are sent directly.
        if (first.getType() == 0 && first.getCategory() == 2 && what == 74) {
            if (first.getSubType() == 3) {
                enqueueBatch(events, O.o0oooO(new byte[]{}, 118), what);
                return;
            }
            flushBatch(events, O.o0oooO(new byte[]{}, 50), what);
            return;
        }
        enqueueBatch(events, O.o0oooO(new byte[]{}, 79), what);
    }

    private void sendBatch(List<Event> events, boolean sync, String methodName, int what) {
        // Passes the listener field as it stands, along with the lock the sender can notify.
        sender.submit(events, sync, methodName, what, lock, listener);
        if (!sync) {
            // Synchronous sends skip the wait and the retry bookkeeping.
            waitForResponse(what);
        }
    }

    private void waitForResponse(int what) {
        scheduleFlush(o0oooO.o0oooO(new byte[]{}, 230));
        EventReporter.recordState(what);
        // Only message 72 waits for a signal. Any other send clears the retry count and cancels
        // queued 72 retries.
        if (what != 72) {
            retryCount = 0;
            if (handler.hasMessages(72)) {
                handler.removeMessages(72);
            }
            return;
        }
        synchronized (lock) {
            try {
                long now = System.nanoTime();
                // When reached from handleMessage, this blocks the looper thread for up to 5 s, so
                // no other message is handled meanwhile.
                lock.wait(5000L);
                long elapsed = System.nanoTime() - now;
                // A wake-up well before the timeout means the upload signalled completion
                if (elapsed < 5 * 1000L * 1000L * 1000L && 5 * 1000L * 1000L * 1000L - elapsed >= 50000000L) {
                    // If the dispatcher is available again, or the task queue has stopped, no
                    // further retry is queued.
                    if (isAvailable()) {
                        AdLogger.logError(o0oooO.o0oooO(new byte[]{}, 180),
                                o0oooO.o0oooO(new byte[]{}, 110), this.context);
                        return;
                    }
                    if (taskQueue.isStopped()) {
                        AdLogger.logError(O.o0oooO(new byte[]{}, 32),
                                O.o0oooO(new byte[]{}, 64), this.context);
                        return;
                    }
                    Logger2.record(TaskQueue.Defaults.retryKey(), 1, context);
                    retryCount++;
                    // Starting from the initial 30, posts happen for counts 31 to 49, which is 19
                    // retries. At 50 the count resets and any pending 72 is removed, ending the
                    // chain.
                    if (retryCount < 50) {
                        AdLogger.logInfo(o0oooO.o0oooO(new byte[]{}, 213),
                                o0oooO.o0oooO(new byte[]{}, 124) + retryCount, this.context);
                        postDelayed(72, O.o0oooO(new byte[]{}, 151));
                    } else {
                        retryCount = 0;
                        if (handler.hasMessages(72)) {
                            handler.removeMessages(72);
                        }
                        AdLogger.logError(o0oooO.o0oooO(new byte[]{}, 140),
                                o0oooO.o0oooO(new byte[]{}, 122) + retryCount, this.context);
                    }
                    return;
                }
                AdLogger.logError(O.o0oooO(new byte[]{}, 226),
                        o0oooO.o0oooO(new byte[]{}, 119), this.context);
            } catch (InterruptedException e) {
                // The interrupt is logged and not re-asserted, and no retry is queued.
                AdLogger.logError(o0oooO.o0oooO(new byte[]{}, 56),
                        O.o0oooO(new byte[]{}, 184) + e.getMessage(), this.context);
            }
        }
    }
}
