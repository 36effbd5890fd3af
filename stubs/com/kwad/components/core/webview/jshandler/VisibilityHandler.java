// Stand-in for VisibilityHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class VisibilityHandler {
    public VisibilityHandler() {
    }
    public static class Response2 {
        public Response2() {
        }
    }
    public static class ViewVisibility extends JsonParseable {
        public int visibility;
        public ViewVisibility() {
        }
    }
}
