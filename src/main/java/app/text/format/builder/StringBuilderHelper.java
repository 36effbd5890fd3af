/*
 * Appends labelled pieces to a caller's StringBuilder and can log the result with the Android
 * logger. Most methods write a prefix, which is the UTF-8 text of the bytes or "#" plus the key
 * when the array is empty. That prefix is optionally followed by one value, and the method returns
 * either the same builder or its text.
 */
package app.text.format.builder;

import android.util.Log;
import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Appends only value1, then logs the builder's whole text at debug level and returns the
     * builder. The log tag is value2's string form, which is "null" if value2 is null.
     */
    public static StringBuilder appendAndLog(StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(value1);
        // Log.d runs on every call and logs the whole builder, so text already in the builder
        // before this call is logged again.
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendDecodedFlag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendPutEntry(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendRemoveEntry(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String buildDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String buildDecodedMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
