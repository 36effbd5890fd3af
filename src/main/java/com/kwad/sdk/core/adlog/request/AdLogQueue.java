/*
 * Keeps a bounded, in-memory queue of ad log requests waiting to be resent, configured once from
 * the AdLogConfig JSON that ConfigService supplies. report adds a request, creating one if needed,
 * and enforces strict mode, the retry limit and the queue limit. takeForRetry removes the oldest
 * request, drops it if it has expired and otherwise increases its retry count. flush posts a
 * UI-thread task that calls AdLogRetrier.retryPending. Each step is reported through AdLogReporter
 * with the current queue size, and the single shared instance lives in InstanceHolder.
 */
package com.kwad.sdk.core.adlog.request;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.ConfigParserFactory;
import com.kwad.sdk.core.adlog.AdLog;
import com.kwad.sdk.core.adlog.params.AdLogInfo;
import com.kwad.sdk.core.adlog.report.AdLogReporter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.CollectionUtils;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stringguard.runtime.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class AdLogQueue {
    /**
     * The CopyOnWriteArrayList lets size and isEmpty be read without the lock, while removeFirst
     * and addPending synchronize on the queue so the empty check and the removal happen together.
     */
    private final List<AdLogRequest> pendingRequests;
    private final AdLogConfig config;

    private AdLogQueue() {
        this.pendingRequests = new CopyOnWriteArrayList<>();
        // Parsed once at construction; if the result is null, isDisabled returns true, so report
        // and flush return at once.
        this.config = JsonUtils.parseJson(ServiceProvider.get(ConfigService.class).getAdLogConfig(), new ConfigParserFactory() {
            private static AdLogConfig createConfig() {
                return new AdLogConfig();
            }

            @Override
            public final JsonModel createModel() {
                return createConfig();
            }
        });
    }

    /**
     * Delegates to the private constructor; InstanceHolder uses it to build the single instance.
     */
    public AdLogQueue(byte b) {
        this();
    }

    public static AdLogQueue getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns null on an empty queue; otherwise it removes the head, which is the oldest entry
     * because addPending appends at the end.
     */
    @Nullable
    private synchronized AdLogRequest removeFirst() {
        if (CollectionUtils.isEmpty(this.pendingRequests)) {
            return null;
        }
        return this.pendingRequests.remove(0);
    }

    private boolean isDisabled() {
        AdLogConfig adLogConfig = this.config;
        if (adLogConfig == null || !adLogConfig.enabled) {
            return true;
        }
        return false;
    }

    private boolean isStrictMode() {
        AdLogConfig adLogConfig = this.config;
        return adLogConfig != null && adLogConfig.strictMode;
    }

    // In strict mode only action types 1 and 2 are queued.
    private static boolean isTypeAllowed(AdLogInfo adLogInfo) {
        if (adLogInfo == null) {
            return false;
        }
        int actionType = adLogInfo.actionType;
        return actionType == 1 || actionType == 2;
    }

    public final void flush() {
        try {
            if (isDisabled()) {
                return;
            }
            if (CollectionUtils.isEmpty(this.pendingRequests)) {
                return;
            }
            // Draining happens in AdLogRetrier.retryPending, run on the UI thread, not in this
            // method.
            IoUtils.runOnUiThread(new AsyncTask2() {
                @Override
                public final void doTask() {
                    com.kwad.sdk.core.adlog.AdLogRetrier.retryPending();
                }
            });
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    @Nullable
    public final AdLogRequest takeForRetry() {
        // The head is removed before the expiry check, so an expired request leaves the queue
        // either way.
        AdLogRequest removeFirst = removeFirst();
        if (removeFirst == null) {
            return null;
        }
        // Status 4 is sent for every request taken, with the size counted after removal.
        AdLogReporter.reportTimeout(removeFirst, this.config, this.pendingRequests.size());
        // Age in milliseconds since the creation timestamp set in report. The expiry is widened to
        // long before multiplying, so large expireSeconds values cannot overflow int. Example:
        // expireSeconds 60 gives a limit of 60000, so a request 61000 ms old is reported with
        // status 6 and null is returned.
        long currentTimeMillis = System.currentTimeMillis() - removeFirst.timestamp;
        AdLogConfig adLogConfig = this.config;
        // Requests older than the configured expiry are dropped.
        if (currentTimeMillis > ((long) adLogConfig.expireSeconds) * 1000) {
            AdLogReporter.reportSuccessWithDelay(removeFirst, adLogConfig, this.pendingRequests.size(), currentTimeMillis);
            Logger2.i(StringDecoder.decode(new byte[]{}, 106), NativeStringDecoder.decodeString(new byte[]{}, 219) + currentTimeMillis + StringDecoder.decode(new byte[]{}, 10) + removeFirst);
            return null;
        }
        // Each successful take counts as one retry; report refuses to requeue a request once this
        // count reaches maxRetryCount.
        removeFirst.retryCount++;
        AdLogReporter.reportEnqueueWithDelay(removeFirst, adLogConfig, this.pendingRequests.size(), currentTimeMillis);
        Logger2.i(StringDecoder.decode(new byte[]{}, 224), NativeStringDecoder.decodeString(new byte[]{}, 244) + removeFirst);
        return removeFirst;
    }

    public final void report(@Nullable AdLogRequest adLogRequest, String url, JSONObject extras, AdLogInfo adLogInfo, int sourceType, String tag) {
        try {
            if (isDisabled()) {
                return;
            }
            // Outside strict mode every request passes; in strict mode isTypeAllowed must accept
            // its info.
            if (!isStrictMode() || isTypeAllowed(adLogInfo)) {
                // A null request means a first attempt. A new request is built with the current
                // time; its info is marked with retryMark 1, and the log model's JSON is stored in
                // extras.
                if (adLogRequest == null) {
                    if (adLogInfo != null) {
                        AdLog.ExtraParams extraParams = adLogInfo.getExtraParams() == null ? new AdLog.ExtraParams() : adLogInfo.getExtraParams();
                        extraParams.retryMark = 1;
                        adLogInfo.setExtraParams(extraParams);
                        JsonUtils.putValue(extras, NativeStringDecoder.decodeString(new byte[]{}, 197), adLogInfo.logModel.toJson().toString());
                    }
                    adLogRequest = AdLogRequest.create().setUrl(url).setExtras(extras).setInfo(adLogInfo).setTimestamp(System.currentTimeMillis());
                }
                // Source type and tag are overwritten on both new and reused requests.
                adLogRequest.setSourceType(sourceType).setTag(tag);
                AdLogReporter.reportEnqueue(adLogRequest, this.config, this.pendingRequests.size());
                // Example: with maxRetryCount 3, a request already taken three times is reported
                // with status 3 and is not queued again.
                if (adLogRequest.retryCount >= this.config.maxRetryCount) {
                    AdLogReporter.reportFailure(adLogRequest, this.config, this.pendingRequests.size());
                    Logger2.i(NativeStringDecoder.decodeString(new byte[]{}, 38), NativeStringDecoder.decodeString(new byte[]{}, 81) + adLogRequest.retryCount + NativeStringDecoder.decodeString(new byte[]{}, 55) + adLogRequest);
                    return;
                }
                // When the queue is full, the oldest entry is evicted and reported with status 7
                // before the new one is appended, so the size stays at maxQueueSize. Example: with
                // a limit of 50 and 50 entries, the size goes 50, 49, 50.
                if (this.pendingRequests.size() >= this.config.maxQueueSize) {
                    AdLogRequest removeFirst = removeFirst();
                    Logger2.i(NativeStringDecoder.decodeString(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 119) + this.pendingRequests.size() + StringDecoder.decode(new byte[]{}, 134) + removeFirst);
                    AdLogReporter.reportDiscard(removeFirst, this.config, this.pendingRequests.size());
                }
                addPending(adLogRequest);
                Logger2.i(StringDecoder.decode(new byte[]{}, 134), NativeStringDecoder.decodeString(new byte[]{}, 199) + this.pendingRequests.size() + NativeStringDecoder.decodeString(new byte[]{}, 30) + adLogRequest);
                // Status 2 marks the request as queued; the reported size includes it.
                AdLogReporter.reportSuccess(adLogRequest, this.config, this.pendingRequests.size());
            }
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    private synchronized void addPending(AdLogRequest adLogRequest) {
        this.pendingRequests.add(adLogRequest);
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is initialized, so the config is read only once.
         */
        private static final AdLogQueue instance = new AdLogQueue((byte) 0);

        public static AdLogQueue getInstance() {
            return instance;
        }
    }
}
