// Stand-in for HttpRequester of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class HttpRequester {
    public HttpRequester() {
    }
    public static HttpRequester.HttpResponse execute(String p0, List p1) {
        return null;
    }
    public static class HttpRequesterConnection {
        public HttpRequesterConnection() {
        }
        public void disconnect() {
        }
    }
    public static class HttpResponse {
        public HttpRequester.HttpRequesterConnection connection;
        public Map headers;
        public InputStream inputStream;
        public int responseCode;
        public HttpResponse() {
        }
    }
}
