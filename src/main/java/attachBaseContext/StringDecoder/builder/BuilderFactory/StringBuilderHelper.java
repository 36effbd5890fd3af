/*
 * Builder helpers, plus one method that records two entries in a SparseArray. The decoding methods
 * append the bytes as UTF-8, or "#" and the key for an empty array, to the caller's builder and
 * return its whole text.
 */
package attachBaseContext.StringDecoder.builder.BuilderFactory;

import android.util.SparseArray;
import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * This three-argument overload appends only the decoded text; appendDecodedSuffix gives the
     * same result.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * This overload adds the value after the decoded text, so empty bytes, key 3 and value "z"
     * append "#3z".
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedSuffix(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Appends both values in order and returns the whole text, with earlier contents first.
     */
    public static String appendPair(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }

    /**
     * builderOf and newBuilder are identical; each seeds a new builder with the value's text.
     */
    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * put replaces any existing entry, so when codeKey equals typeKey the class overwrites the
     * code. With both keys 1, only the class remains at key 1. The code is stored boxed as an
     * Integer.
     */
    public static void putCallInfo(int code, SparseArray<Object> values, int codeKey, int typeKey, Class<?> resultType) {
        values.put(codeKey, code);
        values.put(typeKey, resultType);
    }
}
