// Stand-in for ReportTagInfo of the ad SDK (package com.kwad.sdk.commercial.event), which no registry serves: a commercial-log event
// whose setters hold what the callers set.
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;

public class ReportTagInfo extends CommercialEvent {
    public String primaryTag;
    public String secondaryTag;

    public static ReportTagInfo create() {
        return new ReportTagInfo();
    }

    public ReportTagInfo setName(String value) {
        this.primaryTag = value;
        return this;
    }

    public ReportTagInfo setValue(String value) {
        this.secondaryTag = value;
        return this;
    }

    public ReportTagInfo bindTemplate(AdTemplate value) {
        super.setAdTemplate(value);
        return this;
    }
}
