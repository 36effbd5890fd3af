/*
 * Static helpers that write a prefix into a caller's builder, then at most one value. The prefix
 * is the bytes decoded as UTF-8, or "#" plus the key when the array is empty, so key 3 gives "#3".
 * Some methods return the builder so more appends can follow; others return its finished text.
 */
package app.support.core.text;

import java.nio.charset.StandardCharsets;

public final class TextBuilders {

    private TextBuilders() {
    }

    public static StringBuilder appendEntry(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendField(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * buildCachedMessage and buildRequestMessage share one body; the result also includes whatever
     * the builder held before the call.
     */
    public static String buildCachedMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildRequestMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Appends the prefix only and returns the builder's full text.
     */
    public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Starts a new builder holding the value's string form, which is "null" for null.
     */
    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
