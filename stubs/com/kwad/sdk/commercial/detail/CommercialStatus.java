// Stand-in for CommercialStatus of the ad SDK (package com.kwad.sdk.commercial.detail), which no registry serves: a commercial-log event
// whose setters hold what the callers set.
package com.kwad.sdk.commercial.detail;

import com.kwad.sdk.commercial.event2.CommercialEvent;

public class CommercialStatus extends CommercialEvent {
    public String extraMessage;
    public String url;
    public int status;
    public String message;
    public int subCode;

    public static CommercialStatus create() {
        return new CommercialStatus();
    }

    public CommercialStatus setStatus(int value) {
        this.status = value;
        return this;
    }

    public CommercialStatus setStatusInfo(String value) {
        this.message = value;
        return this;
    }

    public CommercialStatus setClickType(int value) {
        this.subCode = value;
        return this;
    }

    @Override
    public CommercialStatus setErrorCode(int value) {
        super.setErrorCode(value);
        return this;
    }

    @Override
    public CommercialStatus setErrorMsg(String value) {
        super.setErrorMsg(value);
        return this;
    }
}
