// Stand-in for Request of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import java.util.Set;

public class Request {
    public com.bytedance.sdk.component.net.request.RequestConfig config;
    public Request() {
    }
    public RequestBody getBody() {
        return null;
    }
    public Request.RequestHeaders getHeaders() {
        return null;
    }
    public String getMethod() {
        return null;
    }
    public Request.RequestUrl getUrl() {
        return null;
    }
    public static class RequestConfig {
        public RequestConfig() {
        }
    }
    public static class RequestHeaders {
        public RequestHeaders() {
        }
        public static boolean containsKey(String p0) {
            return false;
        }
        public static Set entrySet() {
            return null;
        }
        public static int size() {
            return 0;
        }
    }
    public static class RequestUrl {
        public RequestUrl() {
        }
        public static Request.RequestUrl url() {
            return null;
        }
    }
}
