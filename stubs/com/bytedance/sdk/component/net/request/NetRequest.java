// Stand-in for NetRequest of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import java.util.List;
import java.util.Map;

public class NetRequest {
    public NetRequest() {
    }
    /**
     * Every getter here answers null, while a real request returns the body, headers, method,
     * priority, tag and URL it was built with.
     */
    public RequestPayload getBody() {
        return null;
    }
    public NetRequest.NetRequestHeaders getHeaders() {
        return null;
    }
    public String getMethod() {
        return null;
    }
    public NetRequest.NetRequestPriority getPriority() {
        return null;
    }
    public Object getTag() {
        return null;
    }
    public NetRequest.NetRequestUrl getUrl() {
        return null;
    }
    public static class Builder {
        public Builder() {
        }
        public NetRequest.NetRequestPost post(NetRequestBody p0) {
            return null;
        }
        public void tag(Object p0) {
        }
        public void url(CharSequence p0) {
        }
    }
    public static class NetRequestBody {
        public NetRequestBody() {
        }
    }
    public static class NetRequestHeaders {
        public NetRequestHeaders() {
        }
        public static List<Map.Entry> entrySet() {
            return null;
        }
        public static int size() {
            return 0;
        }
    }
    public static class NetRequestPost {
        public NetRequestPost() {
        }
        public NetRequest build() {
            return null;
        }
    }
    public static class NetRequestPriority {
        public static boolean noCache;
        public NetRequestPriority() {
        }
    }
    public static class NetRequestUrl {
        public NetRequestUrl() {
        }
        public static Object value() {
            return null;
        }
    }
}
