/*
 * encode returns its argument exactly as given.
 */
package com.bytedance.sdk.component.utils;

public final class StringCodec {

    private StringCodec() {
    }

    public static String encode(String text) {
        return text;
    }
}
