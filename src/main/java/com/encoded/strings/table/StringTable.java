package com.encoded.strings.table;

import java.nio.charset.StandardCharsets;

public final class StringTable {

    private StringTable() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
