// Stand-in for HttpInfo of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class HttpInfo extends JsonParseable {
    public int errorCode;
    public Object errorFlag;
    public String errorMessage;
    public String errorMsg;
    public String host;
    public int httpCode;
    public Object traceId;
    public String url;
    public HttpInfo() {
    }
    public static class ToJson {
        public ToJson() {
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
