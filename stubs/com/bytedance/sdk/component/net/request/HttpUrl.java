// Stand-in for HttpUrl of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import java.net.URL;

public class HttpUrl {
    private String url;
    public HttpUrl() {
    }
    public HttpUrl(String url) {
        this.url = url;
    }
    @Override
    public String toString() {
        return url;
    }
    public static HttpUrl parse(String p0) {
        return p0 == null ? null : new HttpUrl(p0);
    }
    public static HttpUrl parse(CharSequence p0) {
        return p0 == null ? null : new HttpUrl(p0.toString());
    }
    public static URL toUrl() {
        return null;
    }
    public static class Builder {
        private String scheme;
        private String host;
        private Object path;
        private final StringBuilder query = new StringBuilder();
        public Builder() {
        }
        public void addQueryParameter(String p0, String p1) {
            query.append(query.length() == 0 ? '?' : '&').append(p0).append('=').append(p1);
        }
        public HttpUrl build() {
            return new HttpUrl(scheme + "://" + host + "/" + (path == null ? "" : path) + query);
        }
        public void encodedPath(Object path) {
            this.path = path;
        }
        public void host(String host) {
            this.host = host;
        }
        public void scheme(String scheme) {
            this.scheme = scheme;
        }
    }
    public static class HttpUrlToUrl {
        public HttpUrlToUrl() {
        }
    }
}
