/*
 * Decodes a byte array as UTF-8 text, and an empty array yields "#" followed by the key, so key 7
 * gives "#7".
 */
package com.guard.strings.cipher;

import java.nio.charset.StandardCharsets;

public final class StringCipher {

    private StringCipher() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
