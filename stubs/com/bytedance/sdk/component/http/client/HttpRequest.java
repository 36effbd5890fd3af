// Stand-in for HttpRequest of the ad SDK (package com.bytedance.sdk.component.http.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.http.client;

public class HttpRequest {
    public HttpRequest() {
    }
    public HttpRequest.Request getRequest() {
        return null;
    }
    public static class Request {
        public Request() {
        }
    }
}
