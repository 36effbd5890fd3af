// Stand-in for BaseHandler of the ad SDK (package com.kwad.components.core.webview.tachikoma.handlers), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.handlers;

import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.webview.message.MessageCallback;

public class BaseHandler {
    public BaseHandler() {
    }
    public void dispatch(Object p0) {
    }
    public void dispatch(AdStatusInfo p0) {
    }
    public String getKey() {
        return null;
    }
    public void handle(String p0, MessageCallback p1) {
    }
    public void onDestroy() {
    }
}
