// Stand-in for DataHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class DataHandler {
    public DataHandler() {
    }
    public static class DataInfo extends JsonParseable {
        public String data;
        public DataInfo() {
        }
    }
}
