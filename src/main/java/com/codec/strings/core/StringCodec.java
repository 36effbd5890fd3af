/*
 * decodeString yields UTF-8 text for non-empty bytes and "#" followed by the key for an empty
 * array, e.g. "#7" for key 7.
 */
package com.codec.strings.core;

import java.nio.charset.StandardCharsets;

public final class StringCodec {

    private StringCodec() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
