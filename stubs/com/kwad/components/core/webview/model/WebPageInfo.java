// Stand-in for WebPageInfo of the ad SDK (package com.kwad.components.core.webview.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebPageInfo extends JsonParseable {
    public String params;
    public String title;
    public String url;
    public WebPageInfo() {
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
