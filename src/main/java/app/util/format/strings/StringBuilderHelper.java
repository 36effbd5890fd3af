/*
 * Static helpers for a caller's builder. Some return the finished String and others return the
 * builder for more appends. Where a label is appended, it is the UTF-8 text of bytes, or "#" plus
 * key when bytes is empty.
 */
package app.util.format.strings;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Appends two values with no separator and returns the full contents.
     */
    public static String appendAllAndBuild(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder appendDecodedNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Starts a new builder that already holds value's text.
     */
    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
