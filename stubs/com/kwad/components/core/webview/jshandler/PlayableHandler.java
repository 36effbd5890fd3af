// Stand-in for PlayableHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class PlayableHandler {
    public PlayableHandler() {
    }
    public static class PlayableJsInfo extends JsonParseable {
        public String playableExtraData;
        public PlayableJsInfo() {
        }
    }
}
