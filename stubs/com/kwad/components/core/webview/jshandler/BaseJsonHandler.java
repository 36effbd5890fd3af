// Stand-in for BaseJsonHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public class BaseJsonHandler {
    public BaseJsonHandler() {
    }
    public String getKey() {
        return null;
    }
    public String parseValue(String p0) {
        return null;
    }
}
