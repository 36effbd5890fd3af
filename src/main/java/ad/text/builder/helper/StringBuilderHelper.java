/*
 * Appends a prefix read from bytes, then a value, to the caller's builder; every method except
 * newBuilder follows the same rule, and an empty array becomes "#" plus the key (key 12 gives
 * "#12"). The plain append variants differ only in name. The two AndLog methods also write the
 * builder's whole content to the debug log, using the text of their second value as the tag. Each
 * method returns the builder itself, so calls can chain and the appended text stays in the
 * builder.
 */
package ad.text.builder.helper;

import android.util.Log;
import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendBoolean(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendDecodedAndLog(byte[] bytes, int key, StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value1);
        // String.valueOf turns a null value2 into the tag "null" instead of throwing.
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }

    public static StringBuilder appendDecodedFlag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendDecodedPrefix(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendStringAndLog(byte[] bytes, int key, StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value1);
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }

    public static StringBuilder newBuilder(Object value) {
        // A null value gives a builder that starts with "null".
        return new StringBuilder().append(value);
    }
}
