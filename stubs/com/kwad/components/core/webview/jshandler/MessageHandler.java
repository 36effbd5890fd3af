// Stand-in for MessageHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class MessageHandler {
    public MessageHandler() {
    }
    public static class MessageData extends JsonParseable {
        public String data;
        public MessageData() {
        }
    }
}
