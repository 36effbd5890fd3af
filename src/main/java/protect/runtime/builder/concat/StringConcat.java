/*
 * Builds text in steps on a StringBuilder, and newBuilder starts one from a value.
 * appendDecodedInt and appendDecodedLong share one body: each appends the bytes' UTF-8 text, or
 * "#" plus key when the array is empty, then value, and returns the builder. appendDecodedToString
 * does the same but returns the text.
 */
package protect.runtime.builder.concat;

import java.nio.charset.StandardCharsets;

public final class StringConcat {

    private StringConcat() {
    }

    /**
     * The value is appended as an Object whatever its runtime type, so an empty builder with empty
     * bytes, key 3 and value 9 ends up holding "#39".
     */
    public static StringBuilder appendDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendDecodedLong(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
