// Stand-in for MessageCallback of the ad SDK (package com.kwad.sdk.core.webview.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.message;


public class MessageCallback {
    public MessageCallback() {
    }
    public void onError(int p0, String p1) {
    }
    public void onSuccess(Object p0) {
    }
}
