/*
 * Reports ad detail-page status events to CommercialReporter. Each public method builds a
 * CommercialStatus with a fixed status number, the position id and the click type, then hands it
 * to sendDetailEventWithSampling. That method binds the ad template, derives the ad type from it,
 * and attaches the category and tags. Statuses 1, 2, 4 and 5 are normal events sampled at 0.01,
 * while statuses 3 and 6 carry error fields and are sampled at 0.1. Every public method catches
 * any Throwable and passes it to ServiceProvider.reportSdkCaughtException instead of throwing to
 * the caller.
 */
package com.kwad.sdk.commercial.detail;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.AdTemplateConverter;
import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class DetailReporter {

    /**
     * Fixes isError to false, so normal detail events get the 0.01 sample rate rather than the 0.1
     * error rate.
     */
    private static void sendDetailEvent(AdTemplate adTemplate, CommercialEvent event) {
        sendDetailEventWithSampling(adTemplate, false, event);
    }

    public static void reportDetailType1(AdTemplate adTemplate, int clickType, String posId) {
        try {
            // The four non-error reporters differ only in this status number (1, 2, 4 or 5); posId
            // becomes the status info and clickType is stored alongside.
            CommercialEvent event = CommercialStatus.create().setStatus(1).setStatusInfo(posId).setClickType(clickType);
            sendDetailEvent(adTemplate, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailType2(AdTemplate adTemplate, int clickType, String posId) {
        try {
            CommercialEvent event = CommercialStatus.create().setStatus(2).setStatusInfo(posId).setClickType(clickType);
            sendDetailEvent(adTemplate, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailType4(AdTemplate adTemplate, int clickType, String posId) {
        try {
            CommercialEvent event = CommercialStatus.create().setStatus(4).setStatusInfo(posId).setClickType(clickType);
            sendDetailEvent(adTemplate, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailType5(AdTemplate adTemplate, int clickType, String posId) {
        try {
            CommercialEvent event = CommercialStatus.create().setStatus(5).setStatusInfo(posId).setClickType(clickType);
            sendDetailEvent(adTemplate, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Binds the template onto the event before building, so the event and the ad type derived by
     * AdTemplateConverter come from the same template. isError picks the rate: true gives 0.1, ten
     * times the 0.01 used otherwise.
     */
    private static void sendDetailEventWithSampling(AdTemplate adTemplate, boolean isError, CommercialEvent event) {
        event.setAdTemplate(adTemplate);
        CommercialReporter.report(CommercialEventBuilder.create()
                .setCategory(NativeStringDecoder.decodeString(new byte[]{}, 146))
                .setSampleRate(isError ? 0.1 : 0.01)
                .setAdType(AdTemplateConverter.fromTemplate(adTemplate))
                .setTags(NativeStringDecoder.decodeString(new byte[]{}, 209), NativeStringDecoder.decodeString(new byte[]{}, 239))
                .setEvent(event));
    }

    /**
     * Status 3 error with the fixed code 100009 and the caller's message, sent with isError true
     * so it uses the 0.1 rate.
     */
    public static void reportDetailError(AdTemplate adTemplate, int clickType, String posId, String errorMsg) {
        try {
            CommercialEvent event = CommercialStatus.create().setStatus(3).setStatusInfo(posId).setClickType(clickType)
                    .setErrorCode(100009).setErrorMsg(errorMsg);
            sendDetailEventWithSampling(adTemplate, true, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }


    /**
     * Status 6 differs from reportDetailError in that the caller supplies the error code instead
     * of the fixed 100009; it is also sampled at 0.1.
     */
    public static void reportDetailErrorCode(
            AdTemplate adTemplate,
            int clickType,
            String posId,
            int errorCode,
            String errorMsg) {
        try {
            CommercialEvent event = CommercialStatus.create().setStatus(6).setStatusInfo(posId).setClickType(clickType)
                    .setErrorCode(errorCode).setErrorMsg(errorMsg);
            sendDetailEventWithSampling(adTemplate, true, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

}
