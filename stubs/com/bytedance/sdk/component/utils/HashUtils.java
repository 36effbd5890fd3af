// Stand-in for HashUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import java.io.File;

public class HashUtils {
    public HashUtils() {
    }
    public static HashUtils.HashUtilsDigest digest(String p0) {
        return null;
    }
    public static String fileHash(File p0) {
        return null;
    }
    public static String hash(String p0) {
        return null;
    }
    public static String hashBytes(byte[] p0) {
        return null;
    }
    public static String hashString(String p0) {
        return null;
    }
    public static class HashUtilsDigest {
        public HashUtilsDigest() {
        }
        public String toUpperCase() {
            return null;
        }
    }
}
