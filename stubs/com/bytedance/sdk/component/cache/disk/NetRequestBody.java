// Stand-in for NetRequestBody of the ad SDK (package com.bytedance.sdk.component.cache.disk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.disk;

public class NetRequestBody {
    public static Object bytes;
    public static Object content;
    public static NetRequestBody.NetRequestBodyMediaType mediaType;
    public NetRequestBody() {
    }
    public static Object getFileName() {
        return null;
    }
    public static Object getPartName() {
        return null;
    }
    public static class NetRequestBodyMediaType {
        public NetRequestBodyMediaType() {
        }
    }
}
