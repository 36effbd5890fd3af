// Stand-in for Request of the ad SDK (package com.bytedance.sdk.component.http.client), which no registry serves: the
// HTTP request the component client's converter builds; its builder holds tag, URL, method, body, cache control and
// headers, and builds a request holding them.
package com.bytedance.sdk.component.http.client;

import com.bytedance.sdk.component.net.core.RequestBody;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {
    public final Object tag;
    public final String url;
    public final String method;
    public final Object body;
    public final Object cacheControl;
    public final Map<String, List<String>> headers;

    Request(Builder builder) {
        this.tag = builder.tag;
        this.url = builder.url;
        this.method = builder.method;
        this.body = builder.body;
        this.cacheControl = builder.cacheControl;
        this.headers = builder.headers;
    }

    public static class Builder {
        private Object tag;
        private String url;
        private String method;
        private Object body;
        private Object cacheControl;
        private final Map<String, List<String>> headers = new LinkedHashMap<>();

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder url(Object url) {
            this.url = url == null ? null : url.toString();
            return this;
        }

        public Builder method(String method, RequestBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder method(String method, MultipartBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder cacheControl(Object cacheControl) {
            this.cacheControl = cacheControl;
            return this;
        }

        public Builder addHeader(String name, String value) {
            List<String> values = headers.get(name);
            if (values == null) {
                values = new ArrayList<>();
                headers.put(name, values);
            }
            values.add(value);
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
