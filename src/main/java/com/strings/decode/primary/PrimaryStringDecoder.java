/*
 * Converts bytes to UTF-8 text; an empty array returns "#" plus the key, so 40 gives "#40".
 */
package com.strings.decode.primary;

import java.nio.charset.StandardCharsets;

public final class PrimaryStringDecoder {

    private PrimaryStringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
