/*
 * Appends to a builder the caller passes in and returns the builder's whole content as a String.
 * appendDecoded first adds UTF-8 text from the bytes, or "#" plus the key when the array is empty,
 * and then the value.
 */
package util.text;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildKey(Object value, StringBuilder builder) {
        // Any earlier content of the builder is part of the result.
        return builder.append(value).toString();
    }
}
