/*
 * Sends named page events for an ad template, with one public method per event name. Each method
 * builds a ReportEventInfo holding an event name taken from StringDecoder or NativeStringDecoder
 * at a fixed index, and passes it to dispatchPageEvent. That method attaches the template to the
 * event, converts the template to ad info and sends the event through CommercialReporter with one
 * fixed event type, page info and a 0.001 sample rate. reportPageEventWithFlag is the only method
 * that also sets a flag. Every method wraps its body in a try so that any Throwable goes to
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

public final class PageEventReporter {

    /**
     * Shared sender for every method in this class. The event type, page info and 0.001 rate are
     * the same for all names, so events differ only in name and flag. There is no try here, so a
     * null template or a reporter failure surfaces in the calling method's catch.
     */
    private static void dispatchPageEvent(AdTemplate template, com.kwad.sdk.commercial.event2.CommercialEvent event) {
        event.setAdTemplate(template);
        CommercialReporter.report(CommercialEventBuilder.obtainBuilder()
            .setEventType(NativeStringDecoder.decodeString(new byte[] {}, 106))
            .setSampleRate(0.001)
            .setAdInfo(AdTemplateConverter.convert(template))
            .setPageInfo(StringDecoder.decodeString(new byte[] {}, 62),
                StringDecoder.decodeString(new byte[] {}, 43))
            .withEvent(event));
    }

    /**
     * Pattern used by every method below: the event name is the only value that varies, and the
     * catch keeps any failure from reaching the caller.
     */
    public static void reportPageEventBA(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 72)));
        } catch (Throwable e) {
            // Catching Throwable rather than Exception also stops Errors, such as
            // NoClassDefFoundError, from escaping into the ad flow.
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Each method fixes both the decoder and the index for its name, so changing an event name
     * means changing that pair in its one method.
     */
    public static void reportPageEventBB(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 240)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBC(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 156)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBD(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 194)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBE(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 61)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBF(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 51)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBG(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 59)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBH(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 135)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBI(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 21)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBJ(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 193)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBO(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 245)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Passes the same decoder and index as reportPageEventBX, so both methods send the same name
     * argument.
     */
    public static void reportPageEventBP(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 36)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBQ(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 47)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBR(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 242)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBS(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 226)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBT(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 161)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBU(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 13)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBV(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 205)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBW(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 234)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBX(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 36)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageEventBY(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 38)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Last of the name-only methods; the one variant that adds a further field follows.
     */
    public static void reportPageEventBZ(AdTemplate template) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 30)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Sets the caller's flag alongside the name. This is the only event in the class that carries
     * a caller-supplied value besides the template.
     */
    public static void reportPageEventWithFlag(AdTemplate template, boolean flag) {
        try {
            dispatchPageEvent(template, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 213))
                .setFlag(flag));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
