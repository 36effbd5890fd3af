/*
 * appendDecodedAndBuild, appendTailAndBuild, completeWith and finishWith are identical: each
 * appends decoded text and returns the builder's whole text. appendDecodedWith also appends a
 * value and returns the builder.
 */
package attachBaseContext.StringDecoder.Builders.BuilderFactory;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Decoded text is the bytes as UTF-8, or "#" and the key for an empty array. A builder holding
     * "a", with empty bytes and key 2, yields "a#2".
     */
    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Returns the builder rather than text, so callers can keep appending before finishing.
     */
    public static StringBuilder appendDecodedWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendTailAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String completeWith(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String finishWith(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Returns the same builder, not a copy. A bare null argument also picks this overload, because
     * StringBuilder is more specific than Object, and returns null.
     */
    public static StringBuilder newBuilder(StringBuilder builder) {
        return builder;
    }

    /**
     * Any argument whose static type is not StringBuilder picks this overload and starts a fresh
     * builder with its text.
     */
    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
