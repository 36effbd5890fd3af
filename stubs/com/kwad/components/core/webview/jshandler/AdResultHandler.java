// Stand-in for AdResultHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.model.AdResultData;

public class AdResultHandler {
    public AdResultHandler() {
    }
    public static class Param {
        public Param() {
        }
    }
    public static class Result {
        public String param;
        public Result() {
        }
        public Result(AdResultData p0) {
        }
    }
}
