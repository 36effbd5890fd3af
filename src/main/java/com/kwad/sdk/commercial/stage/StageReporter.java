/*
 * Reports ad stage events to CommercialReporter. Each public method builds a CommercialInfo with a
 * stage number and the position id as stage info, then sends it through sendEventWithSampling.
 * That method binds the ad template, derives the ad type from it, and attaches the category and
 * tags. Stages 1 to 5 are normal events sampled at 0.01. Stage 6 is the error stage, carrying code
 * 100007 and a message and sampled at 0.1. Each public method passes any caught Throwable to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.stage;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.AdTemplateConverter;
import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import stringprotect.runtime.codec.decoder.impl.StringDecoder;

/**
 * 按阶段（1-6）上报事件
 */
public final class StageReporter {

    /**
     * Fixes isError to false, so the normal stages use the 0.01 rate.
     */
    private static void sendEvent(AdTemplate adTemplate, CommercialEvent event) {
        sendEventWithSampling(adTemplate, false, event);
    }

    /**
     * The stage 6 error path bypasses sendEvent and calls the sampler directly with isError true
     * to get the 0.1 rate.
     */
    public static void reportStageError(AdTemplate adTemplate, String posId, String errorMsg) {
        try {
            CommercialEvent event = CommercialInfo.create().setStage(6).setStageInfo(posId)
                    .setErrorCode(100007).setErrorMsg(errorMsg);
            sendEventWithSampling(adTemplate, true, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Stages 1 to 5 differ only in the number set here. Each call is independent, and nothing here
     * enforces an order between stages.
     */
    public static void reportStage1(AdTemplate adTemplate, String posId) {
        try {
            CommercialEvent event = CommercialInfo.create().setStage(1).setStageInfo(posId);
            sendEvent(adTemplate, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportStage2(AdTemplate adTemplate, String posId) {
        try {
            CommercialEvent event = CommercialInfo.create().setStage(2).setStageInfo(posId);
            sendEvent(adTemplate, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }

    }

    public static void reportStage3(AdTemplate adTemplate, String posId) {
        try {
            CommercialEvent event = CommercialInfo.create().setStage(3).setStageInfo(posId);
            sendEvent(adTemplate, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportStage4(AdTemplate adTemplate, String posId) {
        try {
            CommercialEvent event = CommercialInfo.create().setStage(4).setStageInfo(posId);
            sendEvent(adTemplate, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }

    }

    public static void reportStage5(AdTemplate adTemplate, String posId) {
        try {
            CommercialEvent event = CommercialInfo.create().setStage(5).setStageInfo(posId);
            sendEvent(adTemplate, event);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * setAdTemplate runs before the builder so the event carries the same template the ad type is
     * derived from; isError true gives 0.1, ten times the normal 0.01.
     */
    private static void sendEventWithSampling(AdTemplate adTemplate, boolean isError, CommercialEvent event) {
        event.setAdTemplate(adTemplate);
        CommercialReporter.report(CommercialEventBuilder.create()
                .setCategory(StringDecoder.decodeString(new byte[]{}, 129))
                .setSampleRate(isError ? 0.1 : 0.01)
                .setAdType(AdTemplateConverter.fromTemplate(adTemplate))
                .setTags(StringDecoder.decodeString(new byte[]{}, 6), NativeStringDecoder.decodeString(new byte[]{}, 147))
                .setEvent(event));
    }
}
