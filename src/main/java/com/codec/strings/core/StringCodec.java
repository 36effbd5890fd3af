package com.codec.strings.core;

import java.nio.charset.StandardCharsets;

public final class StringCodec {

    private StringCodec() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
