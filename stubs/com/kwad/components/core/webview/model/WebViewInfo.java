// Stand-in for WebViewInfo of the ad SDK (package com.kwad.components.core.webview.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebViewInfo extends JsonParseable {
    public String extra;
    public String name;
    public int type;
    public String url;
    public WebViewInfo() {
    }
    public static class Extra {
        public Extra() {
        }
    }
    public static class Name {
        public Name() {
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
