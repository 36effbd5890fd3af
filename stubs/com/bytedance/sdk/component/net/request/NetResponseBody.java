// Stand-in for NetResponseBody of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class NetResponseBody {
    private final byte[] bytes;
    public NetResponseBody() {
        this(null);
    }
    public NetResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }
    public NetMediaType contentType() {
        return null;
    }
    public byte[] bytes() {
        return bytes;
    }
    public String string() {
        return bytes == null ? "" : new String(bytes);
    }
}
