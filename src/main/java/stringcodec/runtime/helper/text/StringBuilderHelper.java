/*
 * appendFlag and appendValue both append two values to a builder and return it for chaining.
 * buildString appends the bytes' UTF-8 text, or "#" with the key for an empty array, and returns
 * the builder's full text, earlier content included.
 */
package stringcodec.runtime.helper.text;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendFlag(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }

    public static StringBuilder appendValue(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }

    public static String buildString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
