/*
 * Turns ad lifecycle calls into interaction reports for one ad template. Each public method builds
 * an InteractionReportInfo with a fixed type code (1 from reportAdImpression through 10 from
 * reportOpenAppStore) plus the template, then hands it to dispatchReport. dispatchReport wraps the
 * event with an event type, a sample rate, converted ad info and page info, and passes it to
 * CommercialReporter. The two error methods pass isReportError true, and every other method goes
 * through reportDefault with false. No state is kept between calls.
 */
package com.kwad.sdk.commercial.interaction;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.AdTemplateConverter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import protection.strings.runtime.decode.impl.StringDecoder;

public final class AdInteractionReporter {

    /**
     * Every non-error report goes through here with isReportError false, which selects the
     * non-error event type and the 0.1 rate in dispatchReport.
     */
    private static void reportDefault(AdTemplate template, com.kwad.sdk.commercial.event2.CommercialEvent commercialEvent) {
        dispatchReport(template, false, commercialEvent);
    }

    public static void reportAdShow(AdTemplate template) {
        reportDefault(template, InteractionReportInfo.obtainReportInfo()
            .setType(3)
            .setTemplate(template));
    }

    public static void reportAdClickThrough(AdTemplate template) {
        reportDefault(template, InteractionReportInfo.obtainReportInfo()
            .setType(4)
            .setTemplate(template));
    }

    public static void reportAdDownloadStart(AdTemplate template) {
        reportDefault(template, InteractionReportInfo.obtainReportInfo()
            .setType(5)
            .setTemplate(template));
    }

    /**
     * Delegates to reportErrorWithMessage, so this goes out as a type 6 error with code 100002 and
     * an empty message.
     */
    public static void reportStartFailed(AdTemplate template) {
        reportErrorWithMessage(template, 100002, "");
    }

    /**
     * Install type is 1 when template.mInstallApkFormUser is set and 2 otherwise. The field is
     * read outside any try block, so a null template throws to the caller here rather than being
     * reported.
     */
    public static void reportInstallStart(AdTemplate template) {
        reportDefault(template, InteractionReportInfo.obtainReportInfo()
            .setType(7)
            .setInstallType(template.mInstallApkFormUser ? 1 : 2)
            .setTemplate(template));
    }

    /**
     * Open type is 1 when mInstallApkFromSDK is true, otherwise 2 if mClickOpenAppStore is true,
     * else 0. For example, SDK false and app store true gives 2. reportOpenAppStore repeats this
     * rule, so change both together.
     */
    public static void reportInstallComplete(AdTemplate template) {
        int openType;
        if (template.mInstallApkFromSDK) {
            openType = 1;
        } else {
            openType = template.mClickOpenAppStore ? 2 : 0;
        }
        reportDefault(template, InteractionReportInfo.obtainReportInfo()
            .setType(8)
            .setInstallType(template.mInstallApkFormUser ? 1 : 2)
            .setOpenType(openType)
            .setTemplate(template));
    }

    /**
     * Sends type 10 with the same open-type rule as reportInstallComplete, but with no install
     * type.
     */
    public static void reportOpenAppStore(AdTemplate template) {
        int openType;
        if (template.mInstallApkFromSDK) {
            openType = 1;
        } else {
            openType = template.mClickOpenAppStore ? 2 : 0;
        }
        reportDefault(template, InteractionReportInfo.obtainReportInfo()
            .setType(10)
            .setOpenType(openType)
            .setTemplate(template));
    }

    /**
     * Type 6 error report in which errorCode and msg are passed through unchanged; isReportError
     * true picks the error event type and the 1.0 rate.
     */
    public static void reportErrorWithMessage(AdTemplate template, int errorCode, String msg) {
        dispatchReport(template, true, InteractionReportInfo.obtainReportInfo()
            .setType(6)
            .setTemplate(template)
            .setErrorCode(errorCode)
            .setErrorMsg(msg));
    }

    /**
     * Type 9 error report that carries the same install-type rule as reportInstallStart and is
     * sent with isReportError true.
     */
    public static void reportInstallError(AdTemplate template, int errorCode, String msg) {
        dispatchReport(template, true, InteractionReportInfo.obtainReportInfo()
            .setType(9)
            .setInstallType(template.mInstallApkFormUser ? 1 : 2)
            .setTemplate(template)
            .setErrorCode(100003)
            .setErrorMsg(msg));
    }

    /**
     * Type 2 report. durationMs is not range checked here, so a zero or negative value is sent as
     * given.
     */
    public static void reportDuration(AdTemplate template, long durationMs) {
        reportDefault(template, InteractionReportInfo.obtainReportInfo()
            .setType(2)
            .setDuration(durationMs)
            .setTemplate(template));
    }

    public static void reportAdImpression(AdTemplate template) {
        reportDefault(template, InteractionReportInfo.obtainReportInfo()
            .setType(1)
            .setTemplate(template));
    }

    // Error reports are always sent; other reports are sampled at 10%.
    private static void dispatchReport(AdTemplate template, boolean isReportError, com.kwad.sdk.commercial.event2.CommercialEvent event) {
        // Only exceptions raised inside this try are swallowed: template conversion, builder setup
        // and the report call. Exceptions thrown while the caller built the event reach the
        // caller.
        try {
            CommercialReporter.report(CommercialEventBuilder.obtainBuilder()
                .setEventType(isReportError ? StringDecoder.decodeString(new byte[] {}, 254)
                    : StringDecoder.decodeString(new byte[] {}, 30))
                .setSampleRate(isReportError ? 1.0 : 0.1)
                .setAdInfo(AdTemplateConverter.convert(template))
                .setPageInfo(StringDecoder.decodeString(new byte[] {}, 38),
                    NativeStringDecoder.decodeString(new byte[] {}, 147))
                .withEvent(event));
        } catch (Throwable e) {
            // Failures go to ServiceProvider instead of propagating, so a failed report does not
            // reach the code that triggered it.
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
