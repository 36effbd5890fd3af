// Stand-in for Md5Utils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import java.io.File;

public class Md5Utils {
    public Md5Utils() {
    }
    public static String fileMd5(File p0) {
        return null;
    }
    public static String md5(String p0) {
        return null;
    }
    public static String md5Hex(String p0) {
        return null;
    }
}
