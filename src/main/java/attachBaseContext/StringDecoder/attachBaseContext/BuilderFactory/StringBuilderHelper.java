/*
 * Mixes builder helpers. Some start a fresh builder, some append to the caller's builder and
 * return it, some return its whole text, and logState also writes that text to the debug log.
 * Decoded text is the bytes as UTF-8, or "#" and the key for an empty array.
 */
package attachBaseContext.StringDecoder.attachBaseContext.BuilderFactory;

import android.util.Log;
import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Appends the three values in order and returns the same builder.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object value1, Object value2, Object value3) {
        return builder.append(value1).append(value2).append(value3);
    }

    public static String appendAndBuild(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }

    /**
     * Returns the builder, so more appends can follow the decoded text and value.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * appendDecodedAndBuild, buildWithDecoded, buildWithDecodedSuffix and decodeWithBuilder give
     * identical results: they append decoded text and return the builder's whole text.
     */
    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String buildWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String buildWithDecodedSuffix(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Uses its own new builder, so no caller state changes. concat(1, "a") gives "1a" and
     * concat(null, null) gives "nullnull".
     */
    public static String concat(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }

    /**
     * Empty bytes, key 2, an empty builder and value 9 give "#29".
     */
    public static String decodeAndAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Accepts any object, not only integers, and seeds a new builder with its text.
     */
    public static StringBuilder fromInt(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * value2 is used only as the log tag, which becomes "null" when value2 is null. The logged
     * message is the builder's whole text after value1 is appended.
     */
    public static StringBuilder logState(StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(value1);
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }

    /**
     * Gives the same result as fromInt: a fresh builder holding the value's text.
     */
    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
