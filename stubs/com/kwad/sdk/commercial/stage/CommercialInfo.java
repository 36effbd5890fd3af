// Stand-in for CommercialInfo of the ad SDK (package com.kwad.sdk.commercial.stage), which no registry serves: a commercial-log event
// whose setters hold what the callers set.
package com.kwad.sdk.commercial.stage;

import com.kwad.sdk.commercial.event2.CommercialEvent;

public class CommercialInfo extends CommercialEvent {
    public String extraData;
    public String url;
    public int status;
    public String extraInfo;

    public static CommercialInfo create() {
        return new CommercialInfo();
    }

    public CommercialInfo setStage(int value) {
        this.status = value;
        return this;
    }

    public CommercialInfo setStageInfo(String value) {
        this.extraInfo = value;
        return this;
    }

    @Override
    public CommercialInfo setErrorCode(int value) {
        super.setErrorCode(value);
        return this;
    }

    @Override
    public CommercialInfo setErrorMsg(String value) {
        super.setErrorMsg(value);
        return this;
    }
}
