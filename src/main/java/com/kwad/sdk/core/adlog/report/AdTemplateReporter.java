/*
 * Reports the lifecycle of an ad-template log send as commercial events: status 1 request, 2
 * success, 3 error, 4 failure and 5 timeout. Each public method builds a ReportData holding the
 * status, the caller's type and the template; the failure paths also add a message, an error code
 * and a detail. That data goes to reportWithData, which adds retry details when a request is given
 * and picks a category and sample rates. Any Throwable is caught and forwarded to ServiceProvider.
 */
package com.kwad.sdk.core.adlog.report;

import androidx.annotation.Nullable;

import com.kwad.sdk.commercial.AdTemplateConverter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.core.adlog.request.AdLogRequest;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.Oo.oo.OOoO.NativeStringDecoder;

public final class AdTemplateReporter {
    /**
     * Low-rate path, used by reportRequest, reportSuccess and reportTimeoutCode.
     */
    private static void reportWithData(AdTemplate adTemplate, @Nullable AdLogRequest adLogRequest, ReportData reportData) {
        reportWithData(adTemplate, adLogRequest, false, reportData);
    }

    public static void reportSuccess(AdTemplate adTemplate, int type, AdLogRequest adLogRequest) {
        try {
            reportWithData(adTemplate, adLogRequest, ReportData.create().setStatus(2).setType(type).setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportFailure(AdTemplate adTemplate, int type, String message, int errorCode, String detail, AdLogRequest adLogRequest) {
        try {
            // Failure, error and timeout all take the high-rate category and sample rates.
            reportWithData(adTemplate, adLogRequest, true, ReportData.create().setStatus(4).setType(type).setMessage(message).setErrorCode(errorCode).setDetail(detail).setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportError(AdTemplate adTemplate, int type, String message, int errorCode, String detail, AdLogRequest adLogRequest) {
        try {
            reportWithData(adTemplate, adLogRequest, true, ReportData.create().setStatus(3).setType(type).setMessage(message).setErrorCode(errorCode).setDetail(detail).setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * A non-null adLogRequest marks the event as coming from a retry (fromRetry 1) and records its
     * retry count; with null, neither field is set. highSampleRate selects one of two categories
     * and a pair of rates. When true, the primary rate is 0.01 and the secondary rate is 1.0. When
     * false, they are 1.0E-4 and 0.01. The high path's primary rate is therefore 100 times the low
     * one.
     */
    private static void reportWithData(AdTemplate adTemplate, @Nullable AdLogRequest adLogRequest, boolean highSampleRate, ReportData reportData) {
        if (adLogRequest != null) {
            reportData.setFromRetry(1).setRetryCount(adLogRequest.retryCount);
        }
        CommercialReporter.report(CommercialEventBuilder.create().setCategory(highSampleRate ? NativeStringDecoder.decodeString(new byte[]{}, 137) : NativeStringDecoder.decodeString(new byte[]{}, 119)).setSampleRate(highSampleRate ? 0.01d : 1.0E-4d).setSecondarySampleRate(highSampleRate ? 1.0d : 0.01d).setAdInfo(AdTemplateConverter.convert(adTemplate)).setTags(NativeStringDecoder.decodeString(new byte[]{}, 99), NativeStringDecoder.decodeString(new byte[]{}, 125)).setData(reportData));
    }

    public static void reportTimeout(AdTemplate adTemplate, int type, String message, int errorCode, String detail, AdLogRequest adLogRequest) {
        try {
            reportWithData(adTemplate, adLogRequest, true, ReportData.create().setStatus(5).setType(type).setMessage(message).setErrorCode(errorCode).setDetail(detail).setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportRequest(AdTemplate adTemplate, int type, AdLogRequest adLogRequest) {
        try {
            reportWithData(adTemplate, adLogRequest, ReportData.create().setStatus(1).setType(type).setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTimeoutCode(AdTemplate adTemplate, int type, String message, int errorCode, String detail, AdLogRequest adLogRequest) {
        try {
            // Shares status 5 with reportTimeout but goes through the low-rate path and records
            // the fixed error code 100004.
            reportWithData(adTemplate, adLogRequest, ReportData.create().setStatus(5).setType(type).setMessage(message).setErrorCode(100004).setDetail(detail).setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
