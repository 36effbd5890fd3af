/*
 * Reports ad parameter data for one template. Each public method builds a CommercialResultInfo
 * with a report type (1 details, 2 custom params, 4 error), the two parameter strings, and
 * progress and action stored as position and sub-position. dispatchReport attaches the template to
 * the event, then sends it through CommercialReporter with a fixed event type, page info and
 * converted ad info. dispatchReport has no try of its own, so each public method wraps both
 * building and sending and passes any Throwable to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.param;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.AdTemplateConverter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import protection.strings.runtime.decode.impl.StringDecoder;

public final class AdParamReporter {

    /**
     * Non-error path: sendAll false selects the 0.01 rate.
     */
    private static void dispatchDefault(AdTemplate template, com.kwad.sdk.commercial.event2.CommercialEvent event) {
        dispatchReport(template, false, event);
    }

    /**
     * Report type 2. Because the whole call sits inside the try, a null template or a failing
     * reporter is logged rather than thrown.
     */
    public static void reportCustomParams(AdTemplate template, String defaultParams, String customParams, int progress, int action) {
        try {
            dispatchDefault(template, CommercialResultInfo.obtainParamInfo()
                .setReportType(2)
                .setParam1(defaultParams)
                .setParam2(customParams)
                .setPosition(progress)
                .setSubPosition(action));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    // Error reports are sampled at 10%, other reports at 1%.
    private static void dispatchReport(AdTemplate template, boolean sendAll, com.kwad.sdk.commercial.event2.CommercialEvent event) {
        // The template is both set on the event and converted into ad info for the builder, so the
        // report carries it in both places.
        event.setAdTemplate(template);
        CommercialReporter.report(CommercialEventBuilder.obtainBuilder()
            .setEventType(StringDecoder.decodeString(new byte[] {}, 201))
            .setSampleRate(sendAll ? 0.1 : 0.01)
            .setAdInfo(AdTemplateConverter.convert(template))
            .setPageInfo(StringDecoder.decodeString(new byte[] {}, 1),
                NativeStringDecoder.decodeString(new byte[] {}, 208))
            .withEvent(event));
    }

    /**
     * Delegates to reportEventError with empty default params, so this goes out as a type 4 error
     * with code 100006 at the error rate. This catch is a second layer, since reportEventError
     * already catches.
     */
    public static void reportEventWithType(AdTemplate template, String customParams, int progress, int action) {
        try {
            reportEventError(template, "", customParams, progress, action,
                StringDecoder.decodeString(new byte[] {}, 45));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Report type 1. Its fields and rate are otherwise the same as reportCustomParams.
     */
    public static void reportEventDetails(AdTemplate template, String defaultParams, String customParams, int progress, int action) {
        try {
            dispatchDefault(template, CommercialResultInfo.obtainParamInfo()
                .setReportType(1)
                .setParam1(defaultParams)
                .setParam2(customParams)
                .setPosition(progress)
                .setSubPosition(action));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Report type 4 with the fixed error code 100006 and the caller's message; sendAll true gives
     * the 0.1 rate.
     */
    public static void reportEventError(AdTemplate template, String defaultParams, String customParams, int progress, int action, String errorMsg) {
        try {
            dispatchReport(template, true, CommercialResultInfo.obtainParamInfo()
                .setReportType(4)
                .setParam1(defaultParams)
                .setParam2(customParams)
                .setPosition(progress)
                .setSubPosition(action)
                .setErrorCode(100006)
                .setErrorMsg(errorMsg));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
