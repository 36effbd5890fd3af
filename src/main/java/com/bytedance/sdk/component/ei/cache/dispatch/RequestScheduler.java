/*
 * Uploads batches of events on a background executor and turns each upload outcome into a queue
 * state change, a retry schedule or a follow-up message. submit refreshes the dispatcher from the
 * task queue and hands the list to scheduleExecution, which runs startBatch on a pool task.
 * executeBatch uploads the events, and handleResult maps the result to a code that applyResult
 * acts on. runningCount tracks batches in flight. retryCount and lastRetryTime pace the delayed
 * retries that scheduleRetry posts as message 3 on the dispatcher's handler.
 */
package com.bytedance.sdk.component.ei.cache.dispatch;
import com.bytedance.sdk.component.eventlog.core.net.result.UploadResult;

import android.os.Handler;

import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.eventlog.api.UploadListener;
import com.bytedance.sdk.component.ei.session.SessionController;
import com.bytedance.sdk.component.ei.session.SessionRegistry;
import com.bytedance.sdk.component.cache.strategy.CacheResult;
import com.bytedance.sdk.component.ei.report.AdLogger;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.bytedance.sdk.component.ei.report.Logger2;
import com.bytedance.sdk.component.ei.s.upload.Task;
import com.bytedance.sdk.component.eventlog.core.queue.TaskQueue;
import com.Oo.oo.OOoO.NativeStringDecoder;
import protector.runtime.strings.codec.impl.StringDecoder;
import protector.runtime.text.codec.StringBuilderHelper;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestScheduler {

     private final SdkContext requestContext;
  private final TaskQueue strategy;
  /**
   * Replaced on every submit and read once per result in applyResult. A null value there makes the
   * result be ignored.
   */
  private MessageDispatcher config;

     public RequestScheduler(SdkContext requestContext, TaskQueue strategy) {
    this.requestContext = requestContext;
        this.strategy = strategy;
  }



     /**
      * Zero means no recent retry, because the current time minus zero always passes the 15000 ms
      * gap check in the 509 branch.
      */
     private volatile long lastRetryTime = 0;

  public final AtomicInteger retryCount = new AtomicInteger(0);
  /**
   * Incremented before a batch is queued and decremented once the upload returns or throws.
   */
  public final AtomicInteger runningCount = new AtomicInteger(0);

     private void executeBatch(
    List<Event> events,
    boolean concurrencyStatus,
    long dispatchTime,
    int sendType,
    Object messageQueue
  ) {
    try {
            // The first event decides the upload path for the whole batch, so the list must be
            // non-empty. An empty list throws here and lands in the catch below.
            Event first = events.get(0);

            Logger2.increment(TaskQueue.Defaults.sendStarted(), 1, requestContext);



      UploadResult result;
            // Type 0 uploads the event list directly, and only this path notifies listeners and
            // reports each item. Other types wrap every event's JSON in an array under a single
            // key.
            if (first.getUploadType() == 0) {

        result = SessionController.getDefaultImpl()
          .upload(events);
        notifyListeners(result, events);
                if (result != null) {
                    EventReporter.reportEachItem(events, result.message, requestContext);
        }

      } else {

                JSONObject body = new JSONObject();
        try {
          JSONArray items = new JSONArray();
                    for (Event e : events) {
            items.put(e.toJson());
          }
                    body.put(StringDecoder.decode(
            new byte[]{}, 39
          ), items);
        } catch (Exception ex) {
                    AdLogger.log(
            NativeStringDecoder.decode(new byte[]{}, 225),
                            StringDecoder.decode(
                new byte[]{}, 122
              ) + ex.getMessage(),
              requestContext
          );
        }

                result = SessionController.getDefaultImpl().upload(body);
      }

            // The running count drops before the result is handled, so handlers see this batch as
            // finished.
            runningCount.decrementAndGet();

            handleResult(
        concurrencyStatus,
        result,
        events,
        dispatchTime,
        messageQueue,
        sendType
      );

    } catch (Throwable e) {

            AdLogger.log(
        NativeStringDecoder.decode(new byte[]{}, 157),
                StringDecoder.decode(
          new byte[]{}, 159
        ) + e.getMessage(),
          requestContext
      );

            Logger2.increment(TaskQueue.Defaults.sendFailed(), 1, requestContext);

      runningCount.decrementAndGet();
    }
  }

  /**
   * Static bridge that lets the anonymous pool task reach the private executeBatch.
   */
  public static void startBatch(
    RequestScheduler config,
    List<Event> events,
    boolean concurrencyStatus,
    long dispatchTime,
    int sendType,
    Object messageQueue
  ) {
    config.executeBatch(
      events,
      concurrencyStatus,
      dispatchTime,
      sendType,
      messageQueue
    );
  }

     /**
      * Event lists from a custom uploader take the recordFailure path and are never stamped or
      * scheduled on an executor.
      */
     public void submit(List<Event> list, boolean isPush, String definition, int sendType, Object msgQueue, CacheResult warningInfo) {
    config = strategy.getWorker();
    long start = System.currentTimeMillis();
        EventReporter.buildLogReport(list, sendType, definition, requestContext);
        if (requestContext.getCustomUploader() != null) {
            recordFailure(list, isPush, start, msgQueue, sendType);
    } else {
            EventReporter.stampRecords(list, definition, warningInfo);
            scheduleExecution(list, isPush, start, sendType, msgQueue);
    }
  }

     private void scheduleExecution(List<Event> list, boolean isPush, long start, int sendType, Object msgQueue) {
        Cipher2 cfg = requestContext.getConfig();
        // Without a config or an executor the batch is dropped silently, and runningCount is left
        // unchanged.
        if (cfg == null) {
      return;
    }

        Executor pool = cfg.getExecutor();
    // Priority 1, read from the first event, selects the priority executor for the whole batch.
    if (list.get(0).getPriority() == 1) {
            pool = cfg.getPriorityExecutor();
    }

    if (pool == null) {
      return;
    }

        // Counted before execute, so the batch is already in flight while it waits in the pool.
        runningCount.incrementAndGet();

    pool.execute(
            new Task(StringDecoder.decode(new byte[]{}, 228)) {
        @Override
        public void run() {
          startBatch(RequestScheduler.this, list, isPush, start, sendType, msgQueue);
        }
      }
    );
  }

     private void notifyListeners(UploadResult result, List<Event> events) {
        // Invalid or missing results notify nobody. Only priority 1 events are announced, each to
        // every non-null listener.
        if (result == null || !result.valid) {
      return;
    }
    List<UploadListener> listeners = SessionRegistry.getListeners();
    if (events == null || listeners == null || listeners.size() == 0) {
      return;
    }
        for (Event e : events) {
            if (e.getPriority() != 1) {
        continue;
      }
            String rawValue = EventReporter.getRawValue(e, requestContext);
            String payload = EventReporter.getPayloadValue(e, requestContext);
            for (UploadListener listener : listeners) {
                if (listener == null) {
          continue;
        }

          listener.onEventSent(rawValue, payload);
      }
    }
  }

     /**
      * Counts the batch as started and running. The count is only decremented again if the catch
      * block runs.
      */
     private void recordFailure(
    List<Event> events,
    boolean isPush,
          long dispatchTime,
    Object messageQueue,
    int sendType
  ) {
    runningCount.incrementAndGet();

    Logger2.increment(TaskQueue.Defaults.sendStarted(), 1, requestContext);

    try {
      new Object() {};
    } catch (Exception e) {
            AdLogger.log(
        NativeStringDecoder.decode(new byte[]{}, 22),
                StringDecoder.decode(
          new byte[]{}, 229
        ) + e.getMessage(),
          requestContext
      );

            Logger2.increment(TaskQueue.Defaults.sendFailed(), 1, requestContext);
      runningCount.decrementAndGet();
    }
  }

     private void handleResult(
        boolean isPush,
    UploadResult result,
    List<Event> events,
          long dispatchTime,
    Object messageQueue,
    int sendType
  ) {
        // Results for push sends return here and never reach applyResult.
        if (isPush) {

      return;
    }

    // Normalization: a missing or cancelled result gives -1, other negative codes and 510 or 511
    // give -2. An invalid result with 500 to 508 or above 513 also gives -2. For example, an
    // invalid 503 becomes -2, while an invalid 509 stays 509 and reaches the retry branch.
    int code = result != null ? result.code : -1;
    if (result != null) {
            if (result.cancelled) {
        code = -1;
      } else if (code < 0) {
        code = -2;
      }
      if (code == 510 || code == 511) {
        code = -2;
      }
      if (!result.valid) {
        if ((code >= 500 && code < 509) || code > 513) {
          code = -2;
        }
      }
            if (events != null) {
                events.size();
                runningCount.get();
      }
    } else {
      code = -1;
    }
    applyResult(code, events, dispatchTime, messageQueue, sendType, result);
  }


     private void applyResult(
    int code,
    List<Event> events,
          long dispatchTime,
    Object messageQueue,
    int sendType,
    UploadResult result
  ) {

    // Read once, so a concurrent submit replacing the field cannot switch dispatchers midway
    // through handling this result.
    MessageDispatcher requestContextRef = config;

    // Locks on the caller's queue object, so results for one queue are applied one at a time. The
    // lock also makes the notify at the end legal.
    synchronized (messageQueue) {
      if (events == null || requestContextRef == null) {
        return;
      }


            Handler retryHandler = requestContextRef.getHandler();



            EventReporter.recordResult(code, events, dispatchTime, requestContext, result);



            requestContextRef
        .getRequestHandler()
        .onResult(code, events, sendType);

            Cipher2 cfg = requestContext.getConfig();
            if (cfg != null) {
        cfg.onRequestFinished();
      }

      // Only -2, 0, 200, -1 and 509 get branch handling. Any other code is only recorded and
      // passed to the request handler.
      switch (code) {
        case -2:
        case 0:
                    if (cfg != null) {
                        AdLogger.log(
              NativeStringDecoder.decode(new byte[]{}, 39),
                            NativeStringDecoder.decode(
                  new byte[]{}, 241
                ) + cfg.describe(requestContext.getContext())
                  + NativeStringDecoder.decode(
                  new byte[]{}, 253
                ) + code,
                  requestContext
              );
          }

                    // Codes -2 and 0 set queue state 2 and then try to clear any pending retry.
                    strategy.setState(2);
                    resetRetries(retryHandler, events, requestContextRef);
          break;

        case 200:
        case -1:

                    // A stopped queue gets message 72 posted instead of a state change or retry
                    // reset.
                    if (strategy.isStopped()) {
                        AdLogger.log(
              StringDecoder.decode(new byte[]{}, 18),
                                StringDecoder.decode(
                  new byte[]{}, 37
                ),
                  requestContext
              );

                        requestContextRef.postDelayed(
              72,
                                StringDecoder.decode(
                  new byte[]{}, 132
                )
              );
            } else {
                        strategy.setState(0);

                        resetRetries(retryHandler, events, requestContextRef);
            }
          break;

        case 509:


                    // Retries only when the batch still has reportable events. Queue state 1 is
                    // set even if the retry itself is skipped.
                    if (EventReporter.hasReportable(events, requestContext)) {
                        strategy.setState(1);

                        // A retry is scheduled only when none is pending and at least 15000 ms
                        // have passed since the last one, which keeps repeated 509 results from
                        // piling up retries.
                        if (!retryHandler.hasMessages(3)
                && System.currentTimeMillis() - lastRetryTime >= 15000) {
                            lastRetryTime = System.currentTimeMillis();
                            scheduleRetry(3, 15000, retryHandler);
            }
          }
          break;
      }

      // For send type 72, wakes one thread waiting on this queue monitor after the result is
      // applied.
      if (sendType == 72) {

            messageQueue.notify();
      }
    }


  }

     /**
      * Acts only when the dispatcher reports itself available and the batch has reportable events.
      * It then cancels the pending retry, zeroes the retry pacing and posts message 72.
      */
     private void resetRetries(Handler retryWhat, List<Event> events, MessageDispatcher requestContext) {
      boolean requestState = requestContext.isAvailable();
    boolean hasPendingEvent = EventReporter.hasReportable(events, this.requestContext);

    if (requestState && hasPendingEvent) {

            if (retryWhat.hasMessages(3)) {
                retryWhat.removeMessages(3);
      }

            retryCount.set(0);
      lastRetryTime = 0;

            AdLogger.log(
        StringDecoder.decode(new byte[]{}, 107),
                    NativeStringDecoder.decode(
          new byte[]{}, 130
        ),
          this.requestContext
      );

            Logger2.increment(TaskQueue.Defaults.sendRecovered(), 1, this.requestContext);

            requestContext.postDelayed(72, NativeStringDecoder.decode(
        new byte[]{}, 129
      ));
    }
  }

  /**
   * Only code 3 schedules anything. A null handler or any other code is just logged.
   */
  public void scheduleRetry(int code, long queue, Handler needCachedCount) {

    if (needCachedCount == null) {

      AdLogger.log(
        NativeStringDecoder.decode(new byte[]{}, 209),
                NativeStringDecoder.decode(
          new byte[]{}, 47
        ),
          requestContext
      );

      return;
    }

        if (code == 3) {

            // Removing any queued message 3 first keeps at most one retry pending.
            if (needCachedCount.hasMessages(code)) {
        needCachedCount.removeMessages(code);
      }

            // With a 15000 ms base, retries 1 to 4 wait 15000, 30000, 45000 and 60000 ms, and
            // retry 5 waits 15000 ms again. The log shows the delay in whole seconds.
            int currentRetryCount = retryCount.incrementAndGet();

            // The delay steps through one to four times the base delay, then starts over.
            long delay = queue * ((currentRetryCount - 1) % 4 + 1);

            String tag = NativeStringDecoder.decode(new byte[]{}, 209);
            StringBuilder builder = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 98));
            builder.append(code);
            StringBuilderHelper.appendDecoded(new byte[]{}, 37, builder, currentRetryCount);
            AdLogger.log(
        tag,
          builder.append(StringDecoder.decode(
          new byte[]{}, 41
        )).append(delay / 1000).toString(),
          requestContext
      );
            needCachedCount.sendEmptyMessageDelayed(code, delay);
      return;
    } else {
            AdLogger.log(
        StringDecoder.decode(new byte[]{}, 207),
                StringDecoder.decode(
          new byte[]{}, 81
        ),
          requestContext
      );
    }
  }
}
