/*
 * Chaining helpers for StringBuilder: some append up to four values in order, others append
 * decoded byte text (UTF-8, or "#" plus the key when empty) then a value, returning either the
 * builder or its full string.
 */
package runtime.strings.builder.core.impl;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Appends the four values left to right; each null becomes "null".
     */
    public static StringBuilder appendAll(StringBuilder builder, Object value1, Object value2, Object value3, Object value4) {
        return builder.append(value1).append(value2).append(value3).append(value4);
    }

    /**
     * Returns the same builder for further chaining.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Same body as appendDecoded.
     */
    public static StringBuilder appendDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * The string covers all builder contents; empty bytes, key 4, value "x" on an empty builder
     * give "#4x".
     */
    public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendToString(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }

    /**
     * Starts a new builder seeded with the value's string form.
     */
    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
