// Stand-in for RequestPayload of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class RequestPayload {
    public static RequestPayload.Type Type;
    public byte[] bytes;
    public Object content;
    public boolean type;
    public RequestPayload() {
    }
    public static class Type {
        public Type() {
        }
    }
}
