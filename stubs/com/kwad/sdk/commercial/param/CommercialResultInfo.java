// Stand-in for CommercialResultInfo of the ad SDK (package com.kwad.sdk.commercial.param), which no registry serves: a commercial-log event
// whose setters hold what the callers set.
package com.kwad.sdk.commercial.param;

import com.kwad.sdk.commercial.event2.CommercialEvent;

/**
 * A result event whose setters store into fields with other names: setParam1 fills extraData,
 * setParam2 fills extraMessage and setReportType fills status, and each returns this.
 */
public class CommercialResultInfo extends CommercialEvent {
    public String message;
    public int retryCount;
    public String url;
    public String extraData;
    public String extraMessage;
    public int position;
    public int subPosition;
    public int status;

    public static CommercialResultInfo obtainParamInfo() {
        return new CommercialResultInfo();
    }

    public CommercialResultInfo setParam1(String value) {
        this.extraData = value;
        return this;
    }

    public CommercialResultInfo setParam2(String value) {
        this.extraMessage = value;
        return this;
    }

    public CommercialResultInfo setPosition(int value) {
        this.position = value;
        return this;
    }

    public CommercialResultInfo setSubPosition(int value) {
        this.subPosition = value;
        return this;
    }

    public CommercialResultInfo setReportType(int value) {
        this.status = value;
        return this;
    }

    @Override
    public CommercialResultInfo setErrorCode(int value) {
        super.setErrorCode(value);
        return this;
    }

    @Override
    public CommercialResultInfo setErrorMsg(String value) {
        super.setErrorMsg(value);
        return this;
    }
}
