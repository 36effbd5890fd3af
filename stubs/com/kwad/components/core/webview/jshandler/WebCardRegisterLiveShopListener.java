// Stand-in for WebCardRegisterLiveShopListener of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebCardRegisterLiveShopListener {
    public WebCardRegisterLiveShopListener() {
    }
    public static class AdLiveItemShopInfo extends JsonParseable {
        public String price;
        public int status;
        public String title;
        public String url;
        public AdLiveItemShopInfo() {
        }
    }
}
