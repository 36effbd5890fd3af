// Stand-in for EncodeUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

public class EncodeUtils {
    public EncodeUtils() {
    }
    public static String decode(String p0) {
        return null;
    }
    public static String encode(String p0) {
        return null;
    }
}
