/*
 * appendDecoded writes a UTF-8 prefix, or "#key" for empty bytes, and then a value into the
 * caller's builder, returning that builder. appendWithSuffix appends two values and returns the
 * full text.
 */
package app.text.builder.core;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }
}
