// Stand-in for Checker of the ad SDK (package com.bytedance.sdk.component.image.core.format), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image.core.format;

public class Checker {
    public Checker() {
    }
    public static boolean isNativeFormat(byte[] p0) {
        return false;
    }
    public static boolean needsDecoder(byte[] p0) {
        return false;
    }
}
