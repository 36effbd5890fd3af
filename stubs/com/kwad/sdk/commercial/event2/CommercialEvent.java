// Stand-in for CommercialEvent of the ad SDK (package com.kwad.sdk.commercial.event2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.event2;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import org.json.JSONObject;

public class CommercialEvent extends JsonParseable {
    private String vErrorMsg;
    private Object vErrorCode;
    private AdTemplate vAdTemplate;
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
    public CommercialEvent() {
    }
    public static com.kwad.sdk.commercial.event2.CommercialEvent.Create create() {
        return null;
    }
    public void setAdTemplate(AdTemplate p0) {
        this.vAdTemplate = p0;
    }
    public void setErrorCode(Object p0) {
        this.vErrorCode = p0;
    }
    public void setErrorMsg(String p0) {
        this.vErrorMsg = p0;
    }
    public JSONObject toJson() {
        return null;
    }
    public static class Action {
        public Action() {
        }
    }
    public static class Category {
        public Category() {
        }
    }
    public static class Create {
        public Create() {
        }
    }
    public static class ErrorMsg {
        public ErrorMsg() {
        }
    }
    public static class Extra {
        public Extra() {
        }
    }
    public static class Label {
        public Label() {
        }
    }
    public static class TemplateId {
        public TemplateId() {
        }
    }
    public static class TemplateVersion {
        public TemplateVersion() {
        }
    }
}
