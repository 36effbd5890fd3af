/*
 * Appends to the caller's builder and returns either the builder or its text. The three log
 * methods are identical, as are the two appendDecodedWith methods. Decoded text is the bytes as
 * UTF-8, or "#" and the key for an empty array.
 */
package attachBaseContext.StringDecoder.util.BuilderFactory;

import android.util.Log;
import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Appends the three values in order and returns the builder's whole text, so "a", 1 and null
     * give "a1null" on an empty builder.
     */
    public static String appendAndBuild(StringBuilder builder, Object value1, Object value2, Object value3) {
        return builder.append(value1).append(value2).append(value3).toString();
    }

    /**
     * appendBooleanAndLog, appendIntAndLog and appendStringAndLog behave the same way. Each
     * appends value1, logs the builder's whole text at debug level under a tag made from value2
     * ("null" when value2 is null), and returns the builder.
     */
    public static StringBuilder appendBooleanAndLog(StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(value1);
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }

    /**
     * appendDecodedWithInt and appendDecodedWithString accept any value; key 9, empty bytes and
     * value 4 append "#94".
     */
    public static StringBuilder appendDecodedWithInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendDecodedWithString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendIntAndLog(StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(value1);
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }

    public static StringBuilder appendStringAndLog(StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(value1);
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }
}
