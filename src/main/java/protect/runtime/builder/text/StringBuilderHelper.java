/*
 * Static helpers that append to a caller's StringBuilder the UTF-8 text of a byte array, or "#"
 * plus the key when the array is empty.
 */
package protect.runtime.builder.text;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Returns the passed builder itself, so calls can keep chaining.
     */
    public static StringBuilder appendDecodedAndInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder createBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
