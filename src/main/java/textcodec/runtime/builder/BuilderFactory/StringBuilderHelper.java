/*
 * Builder helpers: two methods append a decoded label and return the full text, joinParts appends
 * two values, and newBuilder starts a builder with one value.
 */
package textcodec.runtime.builder.BuilderFactory;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * The label is the bytes as UTF-8, or "#" plus the key when they are empty. encodeInto gives
     * the same text; neither one encodes anything.
     */
    public static String decodeInto(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String encodeInto(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Appends value1 and then value2 to the existing content before converting, so "x", 1 and 2
     * give "x12".
     */
    public static String joinParts(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
