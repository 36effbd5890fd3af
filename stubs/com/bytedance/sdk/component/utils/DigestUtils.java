// Stand-in for DigestUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;


public class DigestUtils {
    public DigestUtils() {
    }
    public static Object digest(String p0) {
        return null;
    }
}
