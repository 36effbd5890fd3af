// Stand-in for ContentStatusHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ContentStatusHandler {
    public ContentStatusHandler() {
    }
    public static class ContentText extends JsonParseable {
        public String text;
        public ContentText() {
        }
    }
    public static class StatusInfo extends JsonParseable {
        public int code;
        public String message;
        public int status;
        public int subCode;
        public StatusInfo() {
        }
    }
}
