/*
 * Appends a decoded label to a caller's builder and returns the builder's whole text. The label is
 * the bytes read as UTF-8, or "#" plus the key when the array is empty.
 */
package strings.core.builder.util;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * The label goes first and then the value, so a builder holding "a", label "b" and value 5
     * give "ab5". A null value appends "null". appendFlagAndFinish behaves the same way.
     */
    public static String appendFlagAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendFlagAndFinish(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
