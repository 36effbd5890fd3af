/*
 * Turns ad log queue events into commercial report events, with one public entry point per status
 * code: 1 enqueue, 2 success, 3 failure, 4 timeout, 5 enqueue with delay, 6 success with delay and
 * 7 discard. Each entry point builds a ReportConfig holding its status, the queue size and
 * sometimes an elapsed time. It then passes that ReportConfig to reportWithConfig, which copies
 * fields from the request and the queue config into it and hands the event to CommercialReporter.
 * Every entry point catches any Throwable and forwards it to ServiceProvider, so reporting never
 * throws back into the caller.
 */
package com.kwad.sdk.core.adlog.report;

import com.kwad.sdk.commercial.AdTemplateConverter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.core.adlog.request.AdLogConfig;
import com.kwad.sdk.core.adlog.request.AdLogRequest;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import stringguard.runtime.decoder.core.StringDecoder;

public final class AdLogReporter {
    /**
     * Low-rate path; the entry points for statuses 1, 2, 4 and 5 go through here.
     */
    private static void reportWithConfig(AdLogRequest adLogRequest, AdLogConfig adLogConfig, ReportConfig reportConfig) {
        reportWithConfig(adLogRequest, adLogConfig, false, reportConfig);
    }

    public static void reportSuccess(AdLogRequest adLogRequest, AdLogConfig adLogConfig, int queueSize) {
        try {
            reportWithConfig(adLogRequest, adLogConfig, ReportConfig.create().setStatus(2).setQueueSize(queueSize));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Copies five values into reportConfig before sending: the request's action type, retry count,
     * source type and tag, plus the config's queue limit and strict flag, together with the
     * template. Requires adLogRequest.info to be non-null; a null info throws here, and the public
     * caller's catch forwards the exception. The sample rate is 1.0 when highSampleRate is true
     * and 0.1 otherwise, so low-rate events use a tenth of the high rate.
     */
    private static void reportWithConfig(AdLogRequest adLogRequest, AdLogConfig adLogConfig, boolean highSampleRate, ReportConfig reportConfig) {
        AdTemplate adTemplate = adLogRequest.info.adTemplate;
        reportConfig.setActionType(adLogRequest.info.actionType).setRetryCount(adLogRequest.retryCount).setSourceType(adLogRequest.sourceType).setTag(adLogRequest.tag).setMaxQueueSize(adLogConfig.maxQueueSize).setStrictMode(adLogConfig.strictMode).setAdTemplate(adTemplate);
        CommercialEventBuilder builder = CommercialEventBuilder.create();
        CommercialEventBuilder event = builder.setCategory(StringDecoder.decode(new byte[]{}, 193)).setSampleRate(highSampleRate ? 1.0d : 0.1d).setAdInfo(AdTemplateConverter.convert(adTemplate));
        CommercialReporter.report(event.setTags(StringDecoder.decode(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 217)).setData(reportConfig));
    }

    public static void reportSuccessWithDelay(AdLogRequest adLogRequest, AdLogConfig adLogConfig, int queueSize, long elapsedTime) {
        try {
            // Status 6 carries the request's age in milliseconds and is sent at the full sample
            // rate.
            reportWithConfig(adLogRequest, adLogConfig, true, ReportConfig.create().setStatus(6).setQueueSize(queueSize).setElapsedTime(elapsedTime));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportEnqueue(AdLogRequest adLogRequest, AdLogConfig adLogConfig, int queueSize) {
        try {
            reportWithConfig(adLogRequest, adLogConfig, ReportConfig.create().setStatus(1).setQueueSize(queueSize));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportEnqueueWithDelay(AdLogRequest adLogRequest, AdLogConfig adLogConfig, int queueSize, long elapsedTime) {
        try {
            // Status 5 also carries the elapsed milliseconds, but it goes through the low-rate
            // path.
            reportWithConfig(adLogRequest, adLogConfig, ReportConfig.create().setStatus(5).setQueueSize(queueSize).setElapsedTime(elapsedTime));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportFailure(AdLogRequest adLogRequest, AdLogConfig adLogConfig, int queueSize) {
        try {
            // Failure uses the full sample rate, as do status 6 and discard.
            reportWithConfig(adLogRequest, adLogConfig, true, ReportConfig.create().setStatus(3).setQueueSize(queueSize));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTimeout(AdLogRequest adLogRequest, AdLogConfig adLogConfig, int queueSize) {
        try {
            reportWithConfig(adLogRequest, adLogConfig, ReportConfig.create().setStatus(4).setQueueSize(queueSize));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportDiscard(AdLogRequest adLogRequest, AdLogConfig adLogConfig, int queueSize) {
        try {
            // Discard is sent at the full rate with the queue size measured after the oldest entry
            // was evicted.
            reportWithConfig(adLogRequest, adLogConfig, true, ReportConfig.create().setStatus(7).setQueueSize(queueSize));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
