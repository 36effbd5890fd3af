/*
 * decodeInto appends the UTF-8 label, or "#" plus the key for empty bytes, and returns the
 * builder's text; newBuilder returns a builder holding one value.
 */
package textcodec.strings.builder.impl;

import java.nio.charset.StandardCharsets;

public final class BuilderStringDecoder {

    private BuilderStringDecoder() {
    }

    public static String decodeInto(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
