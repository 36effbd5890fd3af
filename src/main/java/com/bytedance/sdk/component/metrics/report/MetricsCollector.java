/*
 * Accumulates runtime counters in shared AtomicLong fields plus a text log buffer, and turns them
 * into a JSON report. Callers update counters through the getters, which return the live
 * AtomicLong objects, or through recordBytes, which adds to the byte total and counts one event in
 * the same step. buildReport reads the current values, derives averages and ratios, and adds
 * fields from the SdkContext and the static TaskQueue timestamps. Building a report changes no
 * counter, so only reset returns them to zero.
 */
package com.bytedance.sdk.component.metrics.report;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.eventlog.core.queue.TaskQueue;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.engine.api.ExtraInfo;
import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.atomic.AtomicLong;

import strdecode.runtime.jvm.decoder.impl.StringDecoder;

import org.json.JSONObject;

public class MetricsCollector {
    /**
     * Sum of every value passed to recordBytes; buildReport divides it by eventCount to give an
     * average per event.
     */
    private AtomicLong bytesTotal = new AtomicLong(0);
    /**
     * Raised by one on each recordBytes call, so it is the divisor for bytesTotal.
     */
    private AtomicLong eventCount = new AtomicLong(0);
    private AtomicLong cacheMisses = new AtomicLong(0);
    private AtomicLong requestCount = new AtomicLong(0);
    private AtomicLong cacheHits = new AtomicLong(0);
    private AtomicLong readCount = new AtomicLong(0);
    private AtomicLong bufferSize = new AtomicLong(0);
    private AtomicLong writeCount = new AtomicLong(0);
    private AtomicLong prefetchCount = new AtomicLong(0);
    private AtomicLong loadCount = new AtomicLong(0);
    private AtomicLong sampleCount = new AtomicLong(0);
    private AtomicLong latencyTotal = new AtomicLong(0);
    private AtomicLong hitCount = new AtomicLong(0);
    private AtomicLong pageLoadCount = new AtomicLong(0);
    private AtomicLong retryCount = new AtomicLong(0);
    private AtomicLong timeoutCount = new AtomicLong(0);
    private AtomicLong dropCount = new AtomicLong(0);
    private AtomicLong skipCount = new AtomicLong(0);
    private AtomicLong renderTime = new AtomicLong(0);
    private AtomicLong errorCount = new AtomicLong(0);
    private AtomicLong flushCount = new AtomicLong(0);
    private AtomicLong pendingCount = new AtomicLong(0);
    private AtomicLong resetCount = new AtomicLong(0);
    /**
     * A StringBuffer, so each append is synchronized on the buffer itself; buildReport copies it
     * with toString and reset empties it.
     */
    private StringBuffer logBuffer = new StringBuffer();

    /**
     * Every getter returns the counter object itself, not a snapshot, so changes made through it
     * are what buildReport later reads.
     */
    public AtomicLong getLoadCount() {
        return loadCount;
    }

    public AtomicLong getTimeoutCount() {
        return timeoutCount;
    }

    public AtomicLong getRetryCount() {
        return retryCount;
    }

    public AtomicLong getLatencyTotal() {
        return latencyTotal;
    }

    public AtomicLong getReadCount() {
        return readCount;
    }

    public AtomicLong getRequestCount() {
        return requestCount;
    }

    public AtomicLong getRenderTime() {
        return renderTime;
    }

    public AtomicLong getCacheHits() {
        return cacheHits;
    }

    public AtomicLong getSkipCount() {
        return skipCount;
    }

    public AtomicLong getDropCount() {
        return dropCount;
    }

    public AtomicLong getPrefetchCount() {
        return prefetchCount;
    }

    public AtomicLong getFlushCount() {
        return flushCount;
    }

    public AtomicLong getBytesTotal() {
        return bytesTotal;
    }

    public AtomicLong getCacheMisses() {
        return cacheMisses;
    }

    public AtomicLong getBufferSize() {
        return bufferSize;
    }

    public AtomicLong getErrorCount() {
        return errorCount;
    }

    public AtomicLong getPendingCount() {
        return pendingCount;
    }

    public AtomicLong getPageLoadCount() {
        return pageLoadCount;
    }

    public AtomicLong getHitCount() {
        return hitCount;
    }

    public AtomicLong getWriteCount() {
        return writeCount;
    }

    public AtomicLong getEventCount() {
        return eventCount;
    }

    public AtomicLong getResetCount() {
        return resetCount;
    }

    // Clears all counters except latencyTotal, and empties the log buffer.
    public synchronized void reset() {
        getCacheMisses().set(0);
        getRetryCount().set(0);
        getTimeoutCount().set(0);
        getPageLoadCount().set(0);
        getSkipCount().set(0);
        getDropCount().set(0);
        getHitCount().set(0);
        getSampleCount().set(0);
        getBufferSize().set(0);
        getBytesTotal().set(0);
        getCacheHits().set(0);
        getPrefetchCount().set(0);
        getReadCount().set(0);
        getLoadCount().set(0);
        getRequestCount().set(0);
        getEventCount().set(0);
        getWriteCount().set(0);
        getRenderTime().set(0);
        getErrorCount().set(0);
        getFlushCount().set(0);
        getPendingCount().set(0);
        getResetCount().set(0);

        // The counters are already zeroed before this block, so an exception while clearing the
        // buffer is swallowed without undoing them.
        try {
            if (logBuffer.length() != 0) {
                logBuffer.setLength(0);
            }
        } catch (Exception ignored) {

        }
    }

    public AtomicLong getSampleCount() {
        return sampleCount;
    }

    /**
     * Returns the same object as getErrorCount, so increments through either method land in one
     * value.
     */
    public AtomicLong getServerErrorCount() {
        return getErrorCount();
    }

    public StringBuffer getLogBuffer() {
        return logBuffer;
    }

    /**
     * Synchronized on the same lock as reset, so a reset cannot fall between adding the bytes and
     * counting the event; recordBytes(300) then recordBytes(100) leaves bytesTotal 400 and
     * eventCount 2.
     */
    public synchronized void recordBytes(long n) {
        this.bytesTotal.getAndAdd(n);
        this.eventCount.incrementAndGet();
    }

    /**
     * The argument n is written into the report unchanged; any exception stops filling the object,
     * is logged, and the partly filled object is still returned.
     */
    public JSONObject buildReport(long n, SdkContext sdkConfig) {
        JSONObject json = new JSONObject();
        try {
            long events = getEventCount().get();
            // Multiplying by 1.0f forces float division, and a zero event count is replaced by 1:
            // 400 bytes over 2 events gives 200.0, while 0 events gives bytesTotal itself.
            json.put(StringDecoder.decode(new byte[]{}, 76), getBytesTotal().get() * 1.0f / (events == 0 ? 1 : events));
            json.put(NativeStringDecoder.decode(new byte[]{}, 23), events);
            long requests = getRequestCount().get();
            // Misses per request with the same zero guard: 3 misses over 12 requests gives 0.25.
            json.put(NativeStringDecoder.decode(new byte[]{}, 126), getCacheMisses().get() * 1.0f / (requests == 0 ? 1 : requests));
            json.put(NativeStringDecoder.decode(new byte[]{}, 106), requests);
            json.put(NativeStringDecoder.decode(new byte[]{}, 229), n);
            json.put(StringDecoder.decode(new byte[]{}, 232), latencyTotal.get());
            json.put(NativeStringDecoder.decode(new byte[]{}, 33), getCacheHits().get());
            json.put(NativeStringDecoder.decode(new byte[]{}, 248), getReadCount().get());
            json.put(NativeStringDecoder.decode(new byte[]{}, 12), getBufferSize().get());
            json.put(NativeStringDecoder.decode(new byte[]{}, 118), getPrefetchCount().get());
            json.put(StringDecoder.decode(new byte[]{}, 242), getLoadCount().get());
            long total = getSampleCount().get();
            json.put(StringDecoder.decode(new byte[]{}, 184), total);
            // The local hit holds writeCount and miss holds hitCount; each is written raw under
            // its own key.
            long hit = getWriteCount().get();
            long miss = getHitCount().get();
            json.put(NativeStringDecoder.decode(new byte[]{}, 101), miss);
            json.put(StringDecoder.decode(new byte[]{}, 14), hit);
            json.put(NativeStringDecoder.decode(new byte[]{}, 161), getRenderTime().get());

            json.put(NativeStringDecoder.decode(new byte[]{}, 93), getErrorCount().get());
            json.put(StringDecoder.decode(new byte[]{}, 82), getFlushCount().get());
            json.put(NativeStringDecoder.decode(new byte[]{}, 81), getPendingCount().get());
            json.put(NativeStringDecoder.decode(new byte[]{}, 41), getResetCount().get());
            long retry = getRetryCount().get();
            long timeout = getTimeoutCount().get();
            // Drops per retry, with a zero retry count treated as 1: 5 drops and 0 retries gives
            // 5.0.
            json.put(NativeStringDecoder.decode(new byte[]{}, 38), getDropCount().get() * 1.0f / (retry == 0 ? 1 : retry));
            // Skips per timeout, guarded the same way.
            json.put(NativeStringDecoder.decode(new byte[]{}, 204), getSkipCount().get() * 1.0f / (timeout == 0 ? 1 : timeout));
            json.put(NativeStringDecoder.decode(new byte[]{}, 95), getPageLoadCount().get());
            json.put(NativeStringDecoder.decode(new byte[]{}, 113), retry);
            json.put(NativeStringDecoder.decode(new byte[]{}, 228), timeout);
            // sdkConfig must be non-null; otherwise the exception ends the report here and the
            // later keys are missing.
            json.put(NativeStringDecoder.decode(new byte[]{}, 31), sdkConfig.getTag());
            // Static TaskQueue fields, so every collector reports the same two timestamps.
            json.put(StringDecoder.decode(new byte[]{}, 117), TaskQueue.startTime);
            json.put(NativeStringDecoder.decode(new byte[]{}, 235), TaskQueue.lastRunTime);
            json.put(NativeStringDecoder.decode(new byte[]{}, 215), this.logBuffer.toString());

            // The cipher is optional, so its label, and the extra value below it, appear only when
            // they are present.
            Cipher2 cipher = sdkConfig.getCipher();
            if (cipher != null) {
                json.put(NativeStringDecoder.decode(new byte[]{}, 221), cipher.getLabel());

                ExtraInfo extraInfo = cipher.getExtraInfo();
                if (extraInfo != null) {
                    json.put(NativeStringDecoder.decode(new byte[]{}, 169), extraInfo.getValue());
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return json;
    }
}
