// Stand-in for EncryptUtils of the ad SDK (package com.bytedance.sdk.component.utils), a string-protection cipher no
// registry serves: no key and no algorithm, text comes back as it stands.
package com.bytedance.sdk.component.utils;

public class EncryptUtils {
    public static String encrypt(String text) {
        return text;
    }
    public static String decrypt(String text) {
        return text;
    }
}
