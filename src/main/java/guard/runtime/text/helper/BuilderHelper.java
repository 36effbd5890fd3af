/*
 * appendInt and appendString are identical: both append the label, the bytes as UTF-8 or "#" and
 * the key when empty, then a value, and return the same builder. appendToString appends only the
 * label and returns the whole text. builderOf begins a new builder with a first value.
 */
package guard.runtime.text.helper;

import java.nio.charset.StandardCharsets;

public final class BuilderHelper {

    private BuilderHelper() {
    }

    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendToString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }
}
