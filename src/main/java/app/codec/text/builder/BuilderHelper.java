/*
 * Static helpers that append text to a caller's StringBuilder and return either that same builder
 * or its contents as a String. The text is the bytes read as UTF-8, or "#" plus the key when the
 * array is empty, optionally followed by a value. Since the builder is changed in place, the
 * result includes anything it already held.
 */
package app.codec.text.builder;

import java.nio.charset.StandardCharsets;

public final class BuilderHelper {

    private BuilderHelper() {
    }

    public static String appendBool(byte[] bytes, int key, StringBuilder builder, Object value) {
        // Builder holding "a", bytes of "b=" and value true give "ab=true", and the builder now
        // holds that text as well; decodeInto and decodeWith do the same.
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        // Returns the builder's full contents after the append; buildDecoded behaves identically.
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder appendDecodedTo(byte[] bytes, int key, StringBuilder builder, Object value) {
        // Returns the builder itself so the caller can keep appending; appendFlag and fillDecoded
        // behave identically.
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendFlag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String buildDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String decodeInto(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String decodeWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder fillDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder toBuilder(Object value) {
        // A null value is appended as "null".
        return new StringBuilder().append(value);
    }
}
