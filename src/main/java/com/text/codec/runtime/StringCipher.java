package com.text.codec.runtime;

import java.nio.charset.StandardCharsets;

public final class StringCipher {

    private StringCipher() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
