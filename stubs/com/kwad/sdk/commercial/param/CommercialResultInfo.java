// Stand-in for CommercialResultInfo of the ad SDK (package com.kwad.sdk.commercial.param), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.param;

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
    public static class ParamInfo {
        public ParamInfo() {
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.SetReportType setReportType(int p0) {
            return null;
        }
    }
    public static class SetErrorCode {
        public SetErrorCode() {
        }
        public static Object setErrorMsg(String p0) {
            return null;
        }
    }
    public static class SetParam1 {
        public SetParam1() {
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.SetParam2 setParam2(String p0) {
            return null;
        }
    }
    public static class SetParam2 {
        public SetParam2() {
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.SetPosition setPosition(int p0) {
            return null;
        }
    }
    public static class SetPosition {
        public SetPosition() {
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.SetSubPosition setSubPosition(int p0) {
            return null;
        }
    }
    public static class SetReportType {
        public SetReportType() {
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.SetParam1 setParam1(String p0) {
            return null;
        }
    }
    public static class SetSubPosition {
        public SetSubPosition() {
        }
        public static com.kwad.sdk.commercial.param.CommercialResultInfo.SetErrorCode setErrorCode(int p0) {
            return null;
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
