/*
 * Builder helpers that append decoded byte text, UTF-8 or "#" plus the key when empty, optionally
 * followed by a value, or join two values; each returns the builder or its full string.
 */
package runtime.strings.builder.impl;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Returns the builder itself so appends can continue.
     */
    public static StringBuilder appendPair(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * With empty bytes, key 6 and value 1 on an empty builder, this returns "#61".
     */
    public static String appendPairAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Appends both values in order and returns all builder contents, nulls written as "null".
     */
    public static String join(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
