// Stand-in for CipherUtils of the ad SDK (package com.bytedance.sdk.component.utils), a string-protection cipher no
// registry serves: no key and no algorithm, text comes back as it stands.
package com.bytedance.sdk.component.utils;

import org.json.JSONObject;

public class CipherUtils {
    public static String encrypt(String text) {
        return text;
    }
    public static String decrypt(String text) {
        return text;
    }
    public static String decode(String text) {
        return text;
    }
    public static JSONObject encodeToJson(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }
}
