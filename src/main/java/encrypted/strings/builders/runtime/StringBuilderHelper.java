/*
 * Builds strings from a label, the bytes read as UTF-8 or "#" plus the key when empty, and
 * optionally one value. Most methods append into the caller's builder and return its full text;
 * builderOf starts a builder with a first value.
 */
package encrypted.strings.builders.runtime;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Starts a fresh builder. A StringBuilder passed as the third argument binds to the overload
     * above, so that builder is appended to rather than appended as a value.
     */
    public static String appendDecodedAndBuild(byte[] bytes, int key, Object value) {
        return new StringBuilder().append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedAndNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendKeyPartAndNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendKeySuffixAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }
}
