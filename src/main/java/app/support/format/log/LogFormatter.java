/*
 * Both methods append a prefix to the builder, then one value, and return the builder for
 * chaining. The prefix is the bytes as UTF-8, or "#"+key when the array is empty.
 */
package app.support.format.log;

import java.nio.charset.StandardCharsets;

public final class LogFormatter {

    private LogFormatter() {
    }

    public static StringBuilder appendField(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Same body as appendField.
     */
    public static StringBuilder appendValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }
}
