// Stand-in for HttpUrl of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import android.util.SparseArray;
import java.net.URL;

public class HttpUrl {
    public HttpUrl() {
    }
    public static HttpUrl parse(String p0) {
        return null;
    }
    public static HttpUrl parse(CharSequence p0) {
        return null;
    }
    public static URL toUrl() {
        return null;
    }
    public static class Builder {
        public Builder() {
        }
        public void addQueryParameter(String p0, String p1) {
        }
        public SparseArray build() {
            return null;
        }
        public void encodedPath(Object p0) {
        }
        public void host(String p0) {
        }
        public void scheme(String p0) {
        }
    }
    public static class HttpUrlToUrl {
        public HttpUrlToUrl() {
        }
    }
}
