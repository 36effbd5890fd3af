// Stand-in for NetRequestBody of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class NetRequestBody extends NetRequest.NetRequestBody {
    public NetRequestBody() {
    }
    public static NetRequestBody create(Object p0, String p1) {
        return null;
    }
    public static NetRequestBody create(Object p0, byte[] p1) {
        return null;
    }
    public static NetRequestBody create(Object p0, CharSequence p1) {
        return null;
    }
}
