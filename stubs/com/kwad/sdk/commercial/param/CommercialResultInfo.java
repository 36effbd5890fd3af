// Stand-in for CommercialResultInfo of the ad SDK (package com.kwad.sdk.commercial.param), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.param;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.base.JsonParseable;

public class CommercialResultInfo extends JsonParseable {
    public int errorCode;
    public String extraData;
    public String extraMessage;
    public String message;
    public int retryCount;
    public int status;
    public String url;
    public CommercialResultInfo() {
    }
    public static com.kwad.sdk.commercial.param.CommercialResultInfo.ParamInfo obtainParamInfo() {
        return null;
    }
    public static class ExtraData {
        public ExtraData() {
        }
    }
    public static class ExtraMessage {
        public ExtraMessage() {
        }
    }
    public static class Message {
        public Message() {
        }
    }
    public static class ParamInfo extends CommercialEvent {
        public ParamInfo() {
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.ParamInfo setErrorCode(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.ParamInfo setParam1(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.ParamInfo setParam2(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.ParamInfo setPosition(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.ParamInfo setReportType(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.ParamInfo setSubPosition(int p0) {
            return null;
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
