// Stand-in for CommercialStatus of the ad SDK (package com.kwad.sdk.commercial.detail), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.detail;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.base.JsonParseable;

public class CommercialStatus extends JsonParseable {
    public String extraMessage;
    public String message;
    public int status;
    public int subCode;
    public String url;
    public CommercialStatus() {
    }
    public static com.kwad.sdk.commercial.detail.CommercialStatus.Create create() {
        return null;
    }
    public static class Create {
        public Create() {
        }
        public static CommercialEvent setClickType(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.detail.CommercialStatus.Create setStatus(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.detail.CommercialStatus.Create setStatusInfo(String p0) {
            return null;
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
    public static class SetClickType {
        public SetClickType() {
        }
        public static com.kwad.sdk.commercial.detail.CommercialStatus.SetClickType setClickPosition(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.detail.CommercialStatus.SetClickType setClickSource(int p0) {
            return null;
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
