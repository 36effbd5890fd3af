// Stand-in for RequestPayload of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class RequestPayload {
    public byte[] bytes;
    public CharSequence content;
    public static RequestPayload.RequestPayloadMediaType mediaType;
    public boolean type;
    public RequestPayload() {
    }
    public static Object getFileName() {
        return null;
    }
    public static Object getPartName() {
        return null;
    }
    public static class RequestPayloadMediaType {
        public RequestPayloadMediaType() {
        }
    }
    public static class Type {
        public static Object BYTES;
        public static Object RAW;
        public static Object STRING;
        public Type() {
        }
    }
}
