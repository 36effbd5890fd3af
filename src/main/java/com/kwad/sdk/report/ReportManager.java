/*
 * Sends a NamedItemListInfo through CommercialReporter as one REPORT event with a decoded event
 * name, a sample rate of 1.0 and a single decoded extra key and value.
 */
package com.kwad.sdk.report;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.report.model.NamedItemListInfo;
import com.kwai.adclient.kscommerciallogger.model.EventType;

import runtime.strings.decode.internal.bytes.StringDecoder;

public class ReportManager {

    public static final String TAG = NativeStringDecoder.decode(new byte[]{}, 230) + ReportManager.class.getSimpleName();

    /**
     * The info object is passed whole as the payload, so its own serialization decides what the
     * event carries.
     */
    public static void report(NamedItemListInfo namedItemListInfo) {
        CommercialReporter.report(CommercialEventBuilder.newBuilder()
                .eventName(NativeStringDecoder.decode(new byte[]{}, 75))
                .sampleRate(1.0)
                .extra(NativeStringDecoder.decode(new byte[]{}, 103), StringDecoder.decode(new byte[]{}, 139))
                .payload(namedItemListInfo)
                .eventType(EventType.REPORT));
    }

}
