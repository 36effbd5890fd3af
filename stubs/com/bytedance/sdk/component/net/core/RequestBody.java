// Stand-in for RequestBody of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.net.request.MediaType;

public class RequestBody {
    public boolean bytes;
    public CharSequence content;
    public static Object contentType;
    public boolean type;
    public RequestBody() {
    }
    public static RequestBody create(MediaType p0, byte[] p1) {
        return null;
    }
    public static RequestBody create(MediaType p0, CharSequence p1) {
        return null;
    }
    public static Object getFileName() {
        return null;
    }
    public static String getKey() {
        return null;
    }
    public static class RequestBodyContent {
        public RequestBodyContent() {
        }
    }
    public static class RequestBodyContentType {
        public RequestBodyContentType() {
        }
    }
    public static class Type {
        public static Object BINARY;
        public static Object MULTIPART;
        public static Object TEXT;
        public Type() {
        }
    }
}
