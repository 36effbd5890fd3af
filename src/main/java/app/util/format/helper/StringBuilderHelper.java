/*
 * Static helpers around a caller's StringBuilder. Most append a label and then a value and return
 * the builder's full contents as a String. The label is the UTF-8 text of bytes, or "#" plus key
 * when bytes is empty. createBuilder instead starts a new builder.
 */
package app.util.format.helper;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * The builder keeps the appended text after the call, so passing the same builder again adds
     * to what is already there.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Same steps as appendDecoded.
     */
    public static String buildWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Same steps as appendDecoded; with empty bytes, key 9 and value 0 on an empty builder, the
     * result is "#90".
     */
    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Starts a new builder holding value's text, with null giving "null", for later appends.
     */
    public static StringBuilder createBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * Appends only the label with no value after it.
     */
    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Same steps as appendDecoded.
     */
    public static String formatStatus(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Same steps as appendDecoded.
     */
    public static String joinWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
