/*
 * Returns the UTF-8 text of the bytes; an empty array gives "#" plus the key, for example "#3".
 */
package com.stringguard.decode.text;

import java.nio.charset.StandardCharsets;

public final class StringDeobfuscator {

    private StringDeobfuscator() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
