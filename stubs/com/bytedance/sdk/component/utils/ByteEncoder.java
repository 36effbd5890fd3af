// Stand-in for ByteEncoder of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

public class ByteEncoder {
    public ByteEncoder() {
    }
    public static String encode(byte[] p0) {
        return null;
    }
}
