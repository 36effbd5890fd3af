// Stand-in for ZipUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import com.bytedance.sdk.openadsdk.webcache.ResourceInterceptor;

public class ZipUtils {
    public ZipUtils() {
    }
    public static void unzip(String p0, String p1) {
    }
    public static void zipDirectory(String p0, String p1) {
    }
    public static boolean zipFromMap(ResourceInterceptor.MemoryCache p0, String p1) {
        return false;
    }
    public static boolean zipFromMap(ResourceInterceptor.ResourceInterceptorMemoryCache p0, String p1) {
        return false;
    }
}
