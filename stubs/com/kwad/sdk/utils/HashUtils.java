// Stand-in for HashUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import java.io.File;

public class HashUtils {
    public HashUtils() {
    }
    public static String computeHash(File p0) {
        return null;
    }
    public static String getFileMd5(String p0) {
        return null;
    }
    public static String hash(String p0) {
        return null;
    }
}
