// Stand-in for ReportData of the ad SDK (package com.kwad.sdk.core.adlog.report), which no registry serves: an ad-log
// report event holding what its setters are given; ReportDataJsonParser reads and writes its JSON fields.
package com.kwad.sdk.core.adlog.report;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;

public class ReportData extends CommercialEvent {
    public String message;
    public int resultCode;
    public int retryCount;
    public int status;
    public int subCode;
    public int type;
    public int fromRetry;
    public String detail;

    public static ReportData create() {
        return new ReportData();
    }

    public ReportData setStatus(int status) {
        this.status = status;
        return this;
    }

    public ReportData setType(int type) {
        this.type = type;
        return this;
    }

    public ReportData setMessage(String message) {
        this.message = message;
        return this;
    }

    public ReportData setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public ReportData setFromRetry(int fromRetry) {
        this.fromRetry = fromRetry;
        return this;
    }

    public ReportData setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    @Override
    public ReportData setErrorCode(int errorCode) {
        this.resultCode = errorCode;
        super.setErrorCode(errorCode);
        return this;
    }

    @Override
    public ReportData setAdTemplate(AdTemplate adTemplate) {
        super.setAdTemplate(adTemplate);
        return this;
    }
}
