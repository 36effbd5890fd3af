// Stand-in for BaseRequest of the ad SDK (package com.bytedance.sdk.component.cache.disk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.disk;

import com.android.internal.telephony.uicc.euicc.apdu.RequestBuilder;
import com.bytedance.sdk.component.net.request.Request2;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.request.CacheResponse;

public class BaseRequest {
    private boolean cached;
    public boolean keepRawBody;
    public BaseRequest.BaseRequestClient client;
    public RequestConfig config;
    public String url;
    private final java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();
    public BaseRequest() {
    }
    public BaseRequest(RequestConfig config) {
        this.config = config;
    }
    public void addHeader(String p0, String p1) {
        if (p0 != null) {
            headers.put(p0, p1);
        }
    }
    public void applyHeaders(RequestBuilder p0) {
    }
    public void applyHeaders(Request2.RequestBuilder p0) {
    }
    public void applyHeaders(Object p0) {
    }
    public CacheResponse execute() {
        return null;
    }
    public CacheResponse executeSync() {
        return null;
    }
    public Object getTag() {
        return null;
    }
    public void prepare(RequestBuilder p0) {
    }
    public void prepare(Request2.RequestBuilder p0) {
        for (java.util.Map.Entry<String, String> e : headers.entrySet()) {
            p0.addHeader(e.getKey(), e.getValue());
        }
    }
    public void setCached(boolean cached) {
        this.cached = cached;
    }
    public Object tag() {
        return null;
    }
    public static class BaseRequestCall {
        public BaseRequestCall() {
        }
        public static void enqueue(Object p0) {
        }
        public static Response2 execute() throws java.io.IOException {
            return null;
        }
    }
    public static class BaseRequestClient {
        public BaseRequestClient() {
        }
        public com.bytedance.sdk.component.net.request.NetCall newCall(com.bytedance.sdk.component.net.request.NetRequest p0) {
            return null;
        }
        public BaseRequest.BaseRequestCall newCall(Request2 p0) {
            return null;
        }
    }
}
