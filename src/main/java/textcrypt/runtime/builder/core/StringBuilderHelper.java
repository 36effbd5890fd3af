/*
 * Appends a label decoded from bytes to a caller's builder. The methods differ only in whether a
 * value follows the label and whether the builder or its text is returned.
 */
package textcrypt.runtime.builder.core;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * The label is the bytes read as UTF-8, or "#" and the key when the array is empty;
     * appendAndFinish returns the same text.
     */
    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendAndFinish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Returns the builder for chaining; label "n=" and value 3 append "n=3", and a null value
     * appends "null". appendLabeledValue is the same.
     */
    public static StringBuilder appendLabeledInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Like appendLabeledInt, but it returns the builder's entire text, including content from
     * before the call.
     */
    public static String appendLabeledIntAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder appendLabeledValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }
}
