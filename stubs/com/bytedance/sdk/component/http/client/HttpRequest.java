// Stand-in for HttpRequest of the ad SDK (package com.bytedance.sdk.component.http.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.http.client;

public class HttpRequest {
    public HttpRequest() {
    }
    public HttpRequest.HttpRequestRequest getRequest() {
        return null;
    }
    public static class HttpRequestRequest {
        public HttpRequestRequest() {
        }
        public HttpRequest.HttpRequestUrl getUrl() {
            return null;
        }
    }
    public static class HttpRequestUrl {
        public HttpRequestUrl() {
        }
    }
}
