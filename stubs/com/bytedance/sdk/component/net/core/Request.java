// Stand-in for Request of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.net.request.RequestConfig;

public class Request {
    public RequestConfig config;
    public Request() {
    }
    public boolean getBody() {
        return false;
    }
    public boolean getHeaders() {
        return false;
    }
    public Object getMethod() {
        return null;
    }
    public Request.Url getUrl() {
        return null;
    }
    public static class Body {
        public Body() {
        }
        public static byte[] bytes() {
            return null;
        }
        public static Object string() {
            return null;
        }
    }
    public static class Builder {
        public Builder() {
        }
    }
    public static class Config {
        public Config() {
        }
    }
    public static class Headers {
        public Headers() {
        }
    }
    public static class Url {
        public Url() {
        }
        public static Request.UrlValue url() {
            return null;
        }
    }
    public static class UrlValue {
        public UrlValue() {
        }
    }
}
