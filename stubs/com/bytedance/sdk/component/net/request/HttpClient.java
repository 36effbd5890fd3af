// Stand-in for HttpClient of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import com.bytedance.sdk.component.http.client.HttpResponse;
import com.bytedance.sdk.component.net.request.engine.adapter.ErrorListenerAdapter;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class HttpClient {
    private String url;
    public HttpClient() {
    }
    public void addHeader(String p0, String p1) {
    }
    /**
     * Gives null instead of sending the request and returning its response.
     */
    public HttpResponse execute() {
        return null;
    }
    public HttpClient.HttpClientCall newCall(Request2 p0) {
        return null;
    }
    public Object newCall(Object p0) {
        return null;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public static class Builder {
        private Set vTrustedHosts;
        private ErrorListenerAdapter errorListener;
        public TimeUnit connectTimeUnit;
        public long connectTimeout;
        public Object extras;
        public TimeUnit readTimeUnit;
        public long readTimeout;
        public Set trustedHosts;
        public TimeUnit writeTimeUnit;
        public long writeTimeout;
        public Builder() {
        }
        public void addInterceptor(Object p0) {
        }
        /**
         * Returns null, unlike the SDK builder, which returns the configured client; the timeout
         * and interceptor setters here also drop their arguments.
         */
        public HttpClient build() {
            return null;
        }
        public void setConnectTimeout(long p0, TimeUnit p1) {
        }
        public void setErrorListener(ErrorListenerAdapter errorListener) {
            this.errorListener = errorListener;
        }
        public void setReadTimeout(long p0, TimeUnit p1) {
        }
        public void setTrustedHosts(Set trustedHosts) {
            this.vTrustedHosts = trustedHosts;
        }
        public void setWriteTimeout(long p0, TimeUnit p1) {
        }
    }
    public static class HttpClientCall {
        public HttpClientCall() {
        }
        public Response2 execute() {
            return null;
        }
    }
}
