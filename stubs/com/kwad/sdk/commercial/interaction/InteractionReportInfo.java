// Stand-in for InteractionReportInfo of the ad SDK (package com.kwad.sdk.commercial.interaction), which no registry serves: a commercial-log event
// whose setters hold what the callers set.
package com.kwad.sdk.commercial.interaction;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Adds interaction fields to the event; each setter stores its value and returns this, and the
 * error setters narrow the return type so chained calls stay typed.
 */
public class InteractionReportInfo extends CommercialEvent {
    public int type;
    public long duration;
    public int installType;
    public int openType;
    public AdTemplate template;

    public static InteractionReportInfo obtainReportInfo() {
        return new InteractionReportInfo();
    }

    public InteractionReportInfo setType(int value) {
        this.type = value;
        return this;
    }

    public InteractionReportInfo setDuration(long value) {
        this.duration = value;
        return this;
    }

    public InteractionReportInfo setInstallType(int value) {
        this.installType = value;
        return this;
    }

    public InteractionReportInfo setOpenType(int value) {
        this.openType = value;
        return this;
    }

    public InteractionReportInfo setTemplate(AdTemplate value) {
        this.template = value;
        return this;
    }

    @Override
    public InteractionReportInfo setErrorCode(int value) {
        super.setErrorCode(value);
        return this;
    }

    @Override
    public InteractionReportInfo setErrorMsg(String value) {
        super.setErrorMsg(value);
        return this;
    }
}
