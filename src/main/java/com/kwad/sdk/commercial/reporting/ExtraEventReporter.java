/*
 * Sends two named extra events for an ad template. Each public method builds a ReportEventInfo
 * holding only an event name and passes it to dispatchExtraEvent. That method attaches the
 * template, converts it to ad info and reports it with a fixed event type, page info and a 0.001
 * sample rate. Both public methods catch any Throwable and pass it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.reporting;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.AdTemplateConverter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import protection.strings.runtime.decode.impl.StringDecoder;

public final class ExtraEventReporter {

    /**
     * There is no try here; a null template or a reporter failure is caught by the calling method.
     */
    private static void dispatchExtraEvent(AdTemplate template, com.kwad.sdk.commercial.event2.CommercialEvent event) {
        event.setAdTemplate(template);
        CommercialReporter.report(CommercialEventBuilder.obtainBuilder()
            .setEventType(StringDecoder.decodeString(new byte[] {}, 151))
            .setSampleRate(0.001)
            .setAdInfo(AdTemplateConverter.convert(template))
            .setPageInfo(NativeStringDecoder.decodeString(new byte[] {}, 242),
                StringDecoder.decodeString(new byte[] {}, 111))
            .withEvent(event));
    }

    /**
     * Only the event name is set, and no other ReportEventInfo field is filled.
     */
    public static void reportExtraEventBK(AdTemplate template) {
        try {
            dispatchExtraEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 123)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportExtraEventBL(AdTemplate template) {
        try {
            dispatchExtraEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 143)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
