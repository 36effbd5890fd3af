/*
 * Decodes bytes as UTF-8, or gives "#" plus the key when the array is empty, for example "#7" for
 * key 7.
 */
package com.encoded.strings.table;

import java.nio.charset.StandardCharsets;

public final class StringTable {

    private StringTable() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
