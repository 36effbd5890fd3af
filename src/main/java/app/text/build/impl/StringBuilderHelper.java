/*
 * Static helpers that append a prefix to a caller's builder: the bytes as UTF-8, or "#" plus the
 * key when the array is empty, so key 5 gives "#5". Most then append one value. The
 * builder-returning methods allow further appends, while the String-returning ones end the chain
 * with the builder's full text.
 */
package app.text.build.impl;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * appendInt, appendString and appendToBuilder share one body; each value goes through
     * append(Object), so a value of any type is accepted despite the names.
     */
    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendToBuilder(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Appends only the prefix, with no value, before building the text.
     */
    public static String buildString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * transformString and transformToString have the same body; text already in the builder comes
     * before the prefix.
     */
    public static String transformString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String transformToString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
