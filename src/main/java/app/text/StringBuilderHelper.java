/*
 * Static helpers that put a prefix into a caller's builder: the bytes decoded as UTF-8, or "#"
 * followed by the key when the array is empty, so key 9 yields "#9". Most then append one value.
 * Some return the builder for chaining, and others return its finished text.
 */
package app.text;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendToBuilder(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Appends only the prefix and returns the builder's whole text.
     */
    public static String buildFromBuilder(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * decodeWithBuilder and decodeWithKey share one body; any earlier text in the builder stays at
     * the front.
     */
    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String decodeWithKey(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Creates a new builder that starts with the value's string form, "null" when the value is
     * null.
     */
    public static StringBuilder toStringBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
