// Stand-in for CommercialReport of the ad SDK (package com.kwad.sdk.commercial.report), which no registry serves: a commercial-log event
// whose setters hold what the callers set.
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * A report event whose setters fill fields with other names: setType sets requestType,
 * setPhotoSource primaryInfo, setUrl secondaryInfo, setReportType reportCode and setRewardUrl msg,
 * and each returns this.
 */
public class CommercialReport extends CommercialEvent {
    public int status;
    public int requestType;
    public String primaryInfo;
    public String secondaryInfo;
    public int reportCode;
    public int volume;
    public String msg;

    public static CommercialReport create() {
        return new CommercialReport();
    }

    public CommercialReport setStatus(int value) {
        this.status = value;
        return this;
    }

    public CommercialReport setType(int value) {
        this.requestType = value;
        return this;
    }

    public CommercialReport setPhotoSource(String value) {
        this.primaryInfo = value;
        return this;
    }

    public CommercialReport setUrl(String value) {
        this.secondaryInfo = value;
        return this;
    }

    public CommercialReport setReportType(int value) {
        this.reportCode = value;
        return this;
    }

    public CommercialReport setVolume(int value) {
        this.volume = value;
        return this;
    }

    public CommercialReport setRewardUrl(String value) {
        this.msg = value;
        return this;
    }

    @Override
    public CommercialReport setAdTemplate(AdTemplate value) {
        super.setAdTemplate(value);
        return this;
    }
}
