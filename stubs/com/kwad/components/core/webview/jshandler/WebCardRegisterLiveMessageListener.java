// Stand-in for WebCardRegisterLiveMessageListener of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

public class WebCardRegisterLiveMessageListener {
    public WebCardRegisterLiveMessageListener() {
    }
    public static class AdLiveMessageInfoList extends JsonParseable {
        public List<com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo> adLiveMessageInfos;
        public AdLiveMessageInfoList() {
        }
        public static class AdLiveMessageItemInfo extends JsonParseable {
            public String content;
            public String userName;
            public AdLiveMessageItemInfo() {
            }
        }
    }
    public static class AdLiveMessageInfos {
        public AdLiveMessageInfos() {
        }
    }
}
