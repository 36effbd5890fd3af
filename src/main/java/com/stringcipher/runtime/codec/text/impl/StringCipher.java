/*
 * Decodes a byte array as UTF-8, or returns "#" followed by the key when the array is empty.
 */
package com.stringcipher.runtime.codec.text.impl;

import java.nio.charset.StandardCharsets;

public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
