/*
 * Helpers that append decoded byte text, and optionally a value, to a caller's StringBuilder,
 * returning either the builder for chaining or its full string; the text is UTF-8 from the bytes,
 * or "#" plus the key when none are given.
 */
package protect.strings.builder.base;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * With empty bytes, key 3 and value 9 on a builder holding "a", this returns "a#39".
     */
    public static String appendIntToString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Any Object is appended through its string form, so a null value appends "null".
     */
    public static StringBuilder appendLong(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Same body as appendLong; the builder is returned, not a string.
     */
    public static StringBuilder appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Appends only the decoded text, then returns the builder's whole contents.
     */
    public static String buildFallback(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Same body as appendIntToString: decoded text, then value, then the full string.
     */
    public static String buildLimit(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildWhere(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Starts a new builder and appends both values in order, nulls becoming "null".
     */
    public static StringBuilder createBuilder(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2);
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
