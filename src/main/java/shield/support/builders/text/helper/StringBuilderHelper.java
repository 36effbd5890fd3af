/*
 * Appends the bytes' UTF-8 text, or "#" plus the key when the array is empty, and then a value to
 * a caller's builder, returning that builder. appendIndex, appendInt and appendString share one
 * body, so the value goes through append(Object) whatever its type. createBuilder starts a new
 * builder from a value's string form.
 */
package shield.support.builders.text.helper;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendIndex(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder createBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
