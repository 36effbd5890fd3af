// Stand-in for HttpResponseDetail of the ad SDK (package com.kwad.sdk.core.webview.cache.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.cache.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class HttpResponseDetail extends JsonParseable {
    public String firstValue;
    public String fourthValue;
    public String secondValue;
    public String thirdValue;
    public HttpResponseDetail() {
    }
    public static class FirstValue {
        public FirstValue() {
        }
    }
    public static class FourthValue {
        public FourthValue() {
        }
    }
    public static class SecondValue {
        public SecondValue() {
        }
    }
    public static class ThirdValue {
        public ThirdValue() {
        }
    }
}
