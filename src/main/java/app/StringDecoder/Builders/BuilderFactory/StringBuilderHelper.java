/*
 * Each method appends one text segment to the caller's builder: the bytes decoded as UTF-8, or "#"
 * followed by the key when the array is empty. The append methods then add value and return the
 * builder for chaining. The build methods return the builder's content after the segment, and the
 * format methods add value and then return the content. In every case the caller's builder is
 * modified in place.
 */
package app.StringDecoder.Builders.BuilderFactory;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * With empty bytes, key 3, a builder holding "a" and value 5, the builder becomes "a#35".
     */
    public static StringBuilder appendLong(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendTick(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String buildString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String buildTick(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String formatLong(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String formatText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
