package textcodec.strings.builder.impl;

import java.nio.charset.StandardCharsets;

public final class BuilderStringDecoder {

    private BuilderStringDecoder() {
    }

    public static String decodeInto(byte[] bytes, int key, Object value) {
        return new StringBuilder().append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String newBuilder(Object value) {
        return new StringBuilder().append(value).toString();
    }
}
