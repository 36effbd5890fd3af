// Stand-in for InteractTypeHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class InteractTypeHandler {
    public InteractTypeHandler() {
    }
    public static class InteractTypeInfo extends JsonParseable {
        public int interactType;
        public InteractTypeInfo() {
        }
    }
}
