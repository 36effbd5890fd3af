// Stand-in for MessageData of the ad SDK (package com.kwad.components.core.webview.jshandler.MessageHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.MessageHandler;

public class MessageData {
    public String data;
    public MessageData() {
    }
}
