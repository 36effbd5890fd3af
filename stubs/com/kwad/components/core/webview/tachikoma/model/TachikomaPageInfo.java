// Stand-in for TachikomaPageInfo of the ad SDK (package com.kwad.components.core.webview.tachikoma.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class TachikomaPageInfo extends JsonParseable {
    public boolean enabled;
    public String title;
    public String url;
    public TachikomaPageInfo() {
    }
    public static class Title {
        public Title() {
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
