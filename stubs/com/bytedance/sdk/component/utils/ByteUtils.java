// Stand-in for ByteUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

public class ByteUtils {
    public ByteUtils() {
    }
    public static String decode(byte[] p0) {
        return p0 == null ? null : new String(p0, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
    public static int getLength() {
        return 0;
    }
}
