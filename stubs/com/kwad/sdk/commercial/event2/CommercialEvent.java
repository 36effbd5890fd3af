// Stand-in for CommercialEvent of the ad SDK (package com.kwad.sdk.commercial.event2), which no registry serves: the members its callers use;
// the event's values as the callers set them.
package com.kwad.sdk.commercial.event2;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Holds event values in public fields; each setter stores its argument in the matching field and
 * returns this for chaining, and create returns a new event with all fields at their defaults.
 */
public class CommercialEvent extends JsonParseable {
    public String action;
    public int adOperationType;
    public int campaignType;
    public String category;
    public long creativeId;
    public int errorCode;
    public String errorMsg;
    public String extra;
    public int industryFirstLevelId;
    public String label;
    public long llsid;
    public int ocpcActionType;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int tkPublishType;
    public int webUriSourceType;
    public String eventKey;
    public String eventValue;
    public String params;
    public String ext;
    public AdTemplate adTemplate;

    public static CommercialEvent create() {
        return new CommercialEvent();
    }

    public CommercialEvent setAdTemplate(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
        return this;
    }

    public CommercialEvent setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public CommercialEvent setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public CommercialEvent setEventKey(String eventKey) {
        this.eventKey = eventKey;
        return this;
    }

    public CommercialEvent setEventValue(String eventValue) {
        this.eventValue = eventValue;
        return this;
    }

    public CommercialEvent setParams(String params) {
        this.params = params;
        return this;
    }

    public CommercialEvent setExt(String ext) {
        this.ext = ext;
        return this;
    }
}
