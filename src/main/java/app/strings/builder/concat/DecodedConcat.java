/*
 * Builds strings by appending decoded text, or "#" and the key for an empty array, to a builder.
 * builderOf starts a fresh builder from a value so the other methods can continue it.
 */
package app.strings.builder.concat;

import java.nio.charset.StandardCharsets;

public final class DecodedConcat {

    private DecodedConcat() {
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        // appendDecoded and appendDecodedText are identical, and the result includes any text
        // already in the builder.
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendDecodedText(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder builderOf(Object value) {
        // A null value gives a builder holding "null".
        return new StringBuilder().append(value);
    }

    public static String joinDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        // With empty bytes, key 4 and value 9 on an empty builder, the result is "#49", so the key
        // and the value run together.
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String joinDecodedPrefix(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
