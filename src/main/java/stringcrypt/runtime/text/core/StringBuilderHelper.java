/*
 * Appends UTF-8 text from a byte array, or "#" plus key when the array is empty, to a caller's
 * builder.
 */
package stringcrypt.runtime.text.core;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Returns the builder itself after adding value, so further appends can follow.
     */
    public static StringBuilder appendWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * This and finishWithDecoded leave the text in builder as well as returning it.
     */
    public static String buildWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String finishWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
