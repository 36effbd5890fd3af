// Stand-in for LoadTypeHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class LoadTypeHandler {
    public LoadTypeHandler() {
    }
    public static class LoadTypeData extends JsonParseable {
        public int loadType;
        public LoadTypeData() {
        }
    }
}
