// Stand-in for ReportEventInfo of the ad SDK (package com.kwad.sdk.commercial.reporting), which no registry serves: a commercial-log event
// whose setters hold what the callers set.
package com.kwad.sdk.commercial.reporting;

import com.kwad.sdk.commercial.event2.CommercialEvent;

/**
 * Event info whose setters fill fields with other names: setEventName sets methodName,
 * setExtraInfo2 sets adSource and setFlag sets success, and each returns this for chaining.
 */
public class ReportEventInfo extends CommercialEvent {
    public boolean cached;
    public String methodName;
    public int adNum;
    public String extraInfo;
    public String adSource;
    public boolean success;
    public long posId;

    public static ReportEventInfo obtainEventInfo() {
        return new ReportEventInfo();
    }

    public ReportEventInfo setEventName(String value) {
        this.methodName = value;
        return this;
    }

    public ReportEventInfo setAdNum(int value) {
        this.adNum = value;
        return this;
    }

    public ReportEventInfo setExtraInfo(String value) {
        this.extraInfo = value;
        return this;
    }

    public ReportEventInfo setExtraInfo2(String value) {
        this.adSource = value;
        return this;
    }

    public ReportEventInfo setFlag(boolean value) {
        this.success = value;
        return this;
    }

    public ReportEventInfo setPosId(long value) {
        this.posId = value;
        return this;
    }

    @Override
    public ReportEventInfo setErrorCode(int value) {
        super.setErrorCode(value);
        return this;
    }

    @Override
    public ReportEventInfo setErrorMsg(String value) {
        super.setErrorMsg(value);
        return this;
    }
}
