/*
 * decode and encode both return their input unchanged, including null.
 */
package com.bytedance.sdk.component.utils;

public final class CodecUtils {

    private CodecUtils() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String encode(String text) {
        return text;
    }
}
