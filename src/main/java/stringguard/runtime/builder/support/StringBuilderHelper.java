/*
 * Appends values to a caller's StringBuilder, with some methods first adding text decoded from
 * bytes (UTF-8, or "#" plus key if the array is empty).
 */
package stringguard.runtime.builder.support;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Appends value1 then value2 in their string forms; a null appends "null".
     */
    public static StringBuilder appendBoolean(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }

    public static StringBuilder appendInt(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }

    /**
     * This overload is chosen when the call starts with bytes and key; the decoded text goes
     * before value.
     */
    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Starts a new builder seeded with value, e.g. 3 gives a builder holding "3".
     */
    public static StringBuilder createBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * Works like appendString but ends with toString, while builder still keeps the appended text.
     */
    public static String decodeAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
